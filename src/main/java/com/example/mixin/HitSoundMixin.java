/*
 * Hooks the start of every class_1657 attack. When the client's own instance hits a class_1309
 * target with hitSoundEnabled on, it plays a sound and optionally spawns a particle above the
 * target. It then records combo and target data in ModSettings for other code to read. With
 * onlyCrit on, a non-crit hit returns before any of this, so neither comboCount nor currentTarget
 * changes.
 */
package com.example.mixin;

import com.example.config.ModSettings;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class HitSoundMixin {

    @Inject(method = "attack", at = @At("HEAD"))
    public void onAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        // Proceeds only when the world's field_9236 flag is true and this instance is the very
        // object held in the client's field_1724.
        if (!player.field_6002.field_9236 || player != class_310.method_1551().field_1724) return;

        if (target instanceof class_1309 && ModSettings.hitSoundEnabled) {
            // A hit counts as a crit only when field_6017 is positive and all three method checks
            // return false. For example, a field_6017 of 0.0 makes isCrit false.
            boolean isCrit = player.field_6017 > 0.0F && !player.method_24828() && !player.method_6101() && !player.method_5799();
            
            if (ModSettings.onlyCrit && !isCrit) return;

            // Only the exact, case-sensitive string "ANVIL" picks field_14833; any other mode
            // picks field_14627. A null hitSoundMode would throw NullPointerException here.
            class_3414 sound = ModSettings.hitSoundMode.equals("ANVIL") ? 
                class_3417.field_14833 :
                class_3417.field_14627;
            
            player.method_5783(sound, 1.0F, 1.0F);

            // Спавним искры на цели
            if (ModSettings.hitEffectEnabled) {
                player.field_6002.method_8406(
                    class_2398.field_11205,
                    target.method_23317(),
                    target.method_23318() + 1.0,
                    target.method_23321(),
                    0.0, 0.1, 0.0
                );
            }

            // ЛОГИКА КОМБО
            ModSettings.comboCount++;
            ModSettings.lastAttackTime = System.currentTimeMillis(); // Сбрасываем таймер при любом ударе
            
            // ЛОГИКА HUD ЦЕЛИ
            ModSettings.currentTarget = (class_1309) target;
            // The target and its timestamp are written together, so readers can tell how long ago
            // the stored target was last hit.
            ModSettings.lastTargetTime = System.currentTimeMillis();
        }
    }
}
