package com.example.mixin;

import net.minecraft.class_1541;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1541.class)
public abstract class TntEntityMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // Runs for every TNT entity, with no settings check.
        class_1541 tnt = (class_1541)(Object)this;
        
        // Если мы на клиенте и фитиль еще горит (больше 0 тиков)
        if (tnt.field_6002.field_9236) {
            // Only client-side worlds are affected, so this speeds up the displayed countdown, not
            // the server's fuse.
            int currentFuse = tnt.method_6969();
            // Once the fuse reaches 0 it is not decreased further.
            if (currentFuse > 0) {
                // Принудительно отнимаем еще 1 тик от времени.
                // Так как оригинальный метод tick() тоже вычтет 1 тик,
                // в итоге за каждый тик фитиль потеряет 2 тика. Скорость x2
                tnt.method_6967(currentFuse - 1);
            }
        }
    }
}
