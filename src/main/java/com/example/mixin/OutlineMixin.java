/*
 * Before every drawBlockOutline call, sets the RenderSystem color to ModSettings.outlineR,
 * outlineG and outlineB with alpha fixed at 0.5. No enable flag is checked, so this color state is
 * in effect on every call.
 */
package com.example.mixin;

import com.example.config.ModSettings;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class OutlineMixin {
    @Inject(method = "drawBlockOutline", at = @At("HEAD"))
    private void onDrawOutline(CallbackInfo ci) {
        // Устанавливаем цвет линий контура перед отрисовкой
        RenderSystem.color4f(ModSettings.outlineR, ModSettings.outlineG, ModSettings.outlineB, 0.5f);
    }
}
