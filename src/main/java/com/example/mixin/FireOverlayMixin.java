/*
 * Lowers the fire overlay when ModSettings.lowFireEnabled is set. The head hook calls method_22903
 * and translates the matrices by -0.3 on the second axis before renderFireOverlay draws. The
 * return hook then calls method_22909 to remove that offset.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4603.class)
public class FireOverlayMixin {

    @Inject(method = "renderFireOverlay", at = @At("HEAD"))
    private static void beforeRenderFire(class_310 client, class_4587 matrices, CallbackInfo ci) {
        // Если галочка включена - спускаем огонь ниже
        if (ModSettings.lowFireEnabled) {
            matrices.method_22903();
            // 0.3 - это сила смещения вниз.
            matrices.method_22904(0.0D, -0.3D, 0.0D);
        }
    }

    @Inject(method = "renderFireOverlay", at = @At("RETURN"))
    private static void afterRenderFire(class_310 client, class_4587 matrices, CallbackInfo ci) {
        // Если включено - возвращаем позицию камеры, чтобы не сломать рендер мира
        if (ModSettings.lowFireEnabled) {
            // Balances the method_22903 call made in beforeRenderFire. Both hooks test the same
            // flag, so each push is paired with one pop and the offset does not carry into later
            // drawing.
            matrices.method_22909();
        }
    }
}
