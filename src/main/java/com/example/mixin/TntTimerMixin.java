/*
 * Draws a countdown label above each class_1541 after class_956 renders it, while
 * ModSettings.tntTimerEnabled is set. The remaining fuse is method_6969 minus tickDelta, so the
 * value falls smoothly between ticks. That value is divided by 20, clamped at zero and printed
 * with one decimal plus "s". The label sits above the entity, faces the camera rotation and is
 * colored by the time left.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import java.util.Locale;

import net.minecraft.class_1159;
import net.minecraft.class_1541;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_956;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_956.class)
public class TntTimerMixin {
    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_1541 tnt, float yaw, float tickDelta, class_4587 matrices, class_4597 provider, int light, CallbackInfo ci) {
        if (!ModSettings.tntTimerEnabled) return;

        // Считаем плавную интерполяцию
        // method_6969() - это целое число тиков (например, 20, 19, 18...)
        // tickDelta - дробная часть кадра (от 0.0 до 1.0)
        // Вычитание дает плавное уменьшение в самом тике!
        float smoothFuse = tnt.method_6969() - tickDelta;
        
        // Превращаем тики в секунды
        float time = Math.max(0f, smoothFuse / 20.0f);
        
        // Прячем таймер только когда время ДЕЙСТВИТЕЛЬНО дошло до нуля
        if (time <= 0f && tnt.method_6969() <= 0) return;

        // This line is also reached with a fuse of 1 and tickDelta of 1.0. In that case time
        // clamps to 0 while method_6969 is still positive, so "0.0s" is shown. Locale.US keeps the
        // decimal point as a dot.
        String text = String.format(Locale.US, "%.1fs", time);
        class_310 client = class_310.method_1551();

        matrices.method_22903();
        // Lifts the label half a unit above the entity's method_17682 value. It then applies the
        // rotation from client.method_1561().field_4686.
        matrices.method_22904(0.0, tnt.method_17682() + 0.5, 0.0);
        matrices.method_22907(client.method_1561().field_4686.method_23767());
        // The negative X and Y factors mirror those axes, and 0.025 scales each font unit down.
        matrices.method_22905(-0.025f, -0.025f, 0.025f);

        class_1159 model = matrices.method_23760().method_23761();
        // Centers the text using integer division. For example, a width of 25 gives -12, not
        // -12.5.
        float x = -client.field_1772.method_1727(text) / 2;
        
        // Red at 1.0 s or less, orange up to 2.0 s, green above that. For example, 1.5 s is
        // orange.
        int color = time <= 1.0f ? 0xFF5555 : (time <= 2.0f ? 0xFFAA00 : 0x55FF55);

        client.field_1772.method_27521(text, x, 0f, color, false, model, provider, false, 0x40000000, light);

        // Balances the method_22903 call above, so these transforms do not carry into later
        // rendering.
        matrices.method_22909();
    }
}
