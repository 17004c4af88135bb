package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class FreelookMixin {

    /**
     * Перехватываем поворот камеры от мыши,
     * чтобы управлять обзором независимо от тела игрока.
     */
    @Inject(method = "changeLookDirection", at = @At("HEAD"), cancellable = true)
    private void onLook(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        // The comparison below limits this to the client's own player. Other entities fall through
        // to the original method.
        class_310 client = class_310.method_1551();

        // Проверяем, что:
        // 1. Мы работаем с Локальным Игроком (не с мобами).
        // 2. Включен режим Фрилка.
        // 3. Включена функция Freelook в настройках.
        if ((Object)this == client.field_1724 && ModSettings.freelookActive && ModSettings.freelookEnabled) {
            
            // Обновляем углы камеры напрямую, игнорируя стандартную логику
            double sensitivity = 0.15; // Скорость мыши в режиме фрилка
            
            // Mouse deltas are scaled by 0.15. For example, 100 units of movement turn the view by
            // 15 degrees.
            ModSettings.freeYaw += cursorDeltaX * sensitivity;
            // Only pitch is clamped below. Yaw can grow without bound.
            ModSettings.freePitch += cursorDeltaY * sensitivity;
            
            // Ограничиваем камеру вверх/вниз, чтобы не сломать голову
            ModSettings.freePitch = Math.max(-90f, Math.min(90f, ModSettings.freePitch));

            // ВАЖНО: Отменяем выполнение оригинального метода, 
            // чтобы камера тела не поворачивалась, она будет смотреть сквозь тело.
            ci.cancel(); 
        }
    }
}
