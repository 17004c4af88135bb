/*
 * Hides class_329's status effect overlay on demand. When ModSettings.hideVanillaPotions is true,
 * the head hook cancels renderStatusEffectOverlay. Otherwise it returns and the original drawing
 * runs unchanged.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class HideVanillaPotionsMixin {
    @Inject(method = "renderStatusEffectOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderStatusEffects(class_4587 matrices, CallbackInfo ci) {
        if (ModSettings.hideVanillaPotions) {
            ci.cancel();
        }
    }
}
