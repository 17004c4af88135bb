package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class ZoomMixin {
    /**
     * Each frame currentZoom moves half way toward zoomLevel while zoom is held, and back toward 1.0
     * otherwise, snapping once it is within 0.01. The field of view is divided by it.
     */
    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void onGetFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        // currentZoom moves one step on every getFov call, so the zoom speed is counted in calls,
        // not in time.
        double target = ModSettings.zoomActive ? ModSettings.zoomLevel : 1.0;
        // Halves the gap: with a zoomLevel of 4, currentZoom goes 2.5, 3.25, 3.625, so a 70 fov
        // reads 28, then about 21.5, then about 19.3.
        ModSettings.currentZoom += (target - ModSettings.currentZoom) * 0.5;
        // Halving alone never lands exactly on the target. The snap is what brings the fov back to
        // exactly its unzoomed value.
        if (Math.abs(target - ModSettings.currentZoom) < 0.01) ModSettings.currentZoom = target;
        // This runs at RETURN, so it divides the game's finished fov, with all its own changes
        // applied.
        cir.setReturnValue(cir.getReturnValue() / ModSettings.currentZoom);
    }
}
