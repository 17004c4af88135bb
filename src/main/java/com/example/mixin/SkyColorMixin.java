package com.example.mixin;

import com.example.config.ModSettings;

import java.awt.Color;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class)
public class SkyColorMixin {
    /**
     * The sky takes the client colour, the hue at full saturation and brightness, as the trails and
     * the title screen use it.
     */
    @Inject(method = "method_23777", at = @At("HEAD"), cancellable = true)
    private void onSkyColor(class_2338 pos, float tickDelta, CallbackInfoReturnable<class_243> cir) {
        // Returning without a value lets the game's own sky colour through.
        if (!ModSettings.skyColorEnabled) return;
        // A hue of 0.5 gives 0x00FFFF (cyan) and 0 gives red. HSBtoRGB also sets the top alpha
        // byte, which the masks below drop.
        int rgb = Color.HSBtoRGB(ModSettings.clientHue, 1f, 1f);
        // Splits 0xRRGGBB into 0..1 channels, e.g. 0x00FFFF becomes (0.0, 1.0, 1.0).
        cir.setReturnValue(new class_243(((rgb >> 16) & 0xFF) / 255.0, ((rgb >> 8) & 0xFF) / 255.0, (rgb & 0xFF) / 255.0));
    }
}
