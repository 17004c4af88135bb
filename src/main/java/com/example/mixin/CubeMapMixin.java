/*
 * Cancels the draw method of class_751 at its head on every call, so none of its original body
 * runs, whatever the settings say.
 */
package com.example.mixin;

import net.minecraft.class_310;
import net.minecraft.class_751;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_751.class)
public class CubeMapMixin {
    @Inject(method = "draw", at = @At("HEAD"), cancellable = true)
    private void onDraw(class_310 client, float x, float y, float alpha, CallbackInfo ci) {
        ci.cancel();
    }
}
