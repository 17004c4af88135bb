package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class_5271.class)
public class VisualDayMixin {
    /**
     * The client world reads midday (6000) whatever its own time, so the sky follows.
     */
    @Inject(method = "getTimeOfDay", at = @At("HEAD"), cancellable = true)
    private void onTimeOfDay(CallbackInfoReturnable<Long> cir) {
        // Cancelling at HEAD means the game's own getter never runs while this is on. When it is
        // off, its value passes untouched.
        if (ModSettings.visualDay) cir.setReturnValue(6000L);
    }
}
