/*
 * Replaces the title screen's rotating panorama with falling columns of glyphs. The redirect
 * swallows the RotatingCubeMapRenderer.render call. An injection placed just after that call site
 * fills the screen black and draws the columns. All motion comes from wall-clock time, so no state
 * is kept between frames. The tint is ModSettings.clientHue at full saturation and brightness.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_766;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    /**
     * Glyph pool for the columns; its length, 43, is the modulus used when picking a character.
     */
    private final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@#$%&*!";

    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/RotatingCubeMapRenderer;render(FF)V"))
    private void cancelPanorama(class_766 instance, float delta, float alpha) {}

    @Inject(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/RotatingCubeMapRenderer;render(FF)V", shift = At.Shift.AFTER))
    private void drawCustomBackground(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Рисуем черное небо (весь экран)
        method_25294(matrices, 0, 0, field_22789, field_22790, 0xFF000000);
        
        // --- ФОРМИРУЕМ ОТДЕЛЬНЫЕ ЛИНИИ-КОЛОННЫ ---
        long time = System.currentTimeMillis();
        int color = Color.HSBtoRGB(ModSettings.clientHue, 1.0f, 1.0f);
        
        int charSize = 20;
        // Adds one column for the partial cell at the right edge. For example, a width of 427
        // gives 427 / 20 + 1 = 22 columns.
        int columns = (field_22789 / charSize) + 1;

        for (int i = 0; i < columns; i++) {
            // Speed cycles through 20, 30, 40, 50 and 60 ms per pixel every five columns. The i *
            // 150 term staggers the columns. y wraps over field_22790 + 100 values and is shifted
            // by -50, so it runs from -50 to field_22790 + 49.
            int x = i * charSize;
            
            // Скорость падения зависит от номера колонки
            int speed = 20 + (i % 5 * 10); 
            
            // Y циклически пробегает от -50 до высоты экрана + 50.
            int y = (int)((time / speed + (i * 150L)) % (field_22790 + 100)) - 50;

            int trailLength = 5; 
            for (int j = 0; j < trailLength; j++) {
                int charY = y - (j * 15); 
                
                // Trail glyphs sit 15 pixels apart going upward. Only those inside 0..field_22790
                // are drawn.
                if (charY >= 0 && charY <= field_22790) {
                    // ВЫБОР СИМВОЛА
                    int rawIndex = (i * 13 + j * 7 + (int)(time / 150)) % chars.length();
                    // A Java remainder lies strictly between -43 and 43, so its absolute value is
                    // always a valid index into chars.
                    int safeIndex = Math.abs(rawIndex); // Math.abs гарантирует, что число будет не отрицательным!
                    
                    char c = chars.charAt(safeIndex);
                    
                    // Головной символ яркий (255), хвостик затухает
                    int alpha = Math.max(20, 255 - (j * 50));
                    // For j = 0..4, alpha is 255, 205, 155, 105 and 55, so the floor of 20 is not
                    // reached. The hue color's own alpha byte is masked off and replaced.
                    int finalColor = (alpha << 24) | (color & 0x00FFFFFF);
                    
                    field_22793.method_1729(matrices, String.valueOf(c), x, charY, finalColor);
                }
            }
        }
    }
}
