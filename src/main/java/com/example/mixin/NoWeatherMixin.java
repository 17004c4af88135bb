/*
 * When ModSettings.noWeatherEnabled is set, both hooks return 0 from class_1937's getRainGradient
 * and getThunderGradient before the original code runs. With the flag off, both return without
 * effect and the normal gradients are computed.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public class NoWeatherMixin {
    @Inject(method = "getRainGradient", at = @At("HEAD"), cancellable = true)
    private void disableRain(float delta, CallbackInfoReturnable<Float> cir) {
        if (ModSettings.noWeatherEnabled) cir.setReturnValue(0f);
    }

    @Inject(method = "getThunderGradient", at = @At("HEAD"), cancellable = true)
    private void disableThunder(float delta, CallbackInfoReturnable<Float> cir) {
        if (ModSettings.noWeatherEnabled) cir.setReturnValue(0f);
    }
}
