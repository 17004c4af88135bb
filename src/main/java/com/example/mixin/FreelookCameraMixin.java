package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class FreelookCameraMixin {
    @Shadow protected abstract void method_19325(float yaw, float pitch);

    /**
     * Right after the camera takes the focused entity's rotation, freelook replaces it with the angles
     * FreelookMixin keeps, so the camera is placed around the player along those.
     */
    @Inject(method = "update", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/Camera;setRotation(FF)V", ordinal = 0, shift = At.Shift.AFTER))
    private void onUpdate(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // When freelook is off, nothing is written and the rotation just taken from the entity
        // stands. Yaw goes first, then pitch.
        if (ModSettings.freelookActive) method_19325(ModSettings.freeYaw, ModSettings.freePitch);
    }
}
