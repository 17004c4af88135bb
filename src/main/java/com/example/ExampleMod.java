/*
 * Registers a menu key and an end-of-tick handler that, once the two client fields it checks are
 * non-null, applies the settings held in static ModSettings fields on every tick. Zoom and
 * freelook are active only while their keys are held. Every other feature bind flips a setting
 * once per press through toggle. The saved config is loaded before the default binds are filled
 * in.
 */
package com.example;

import com.example.config.ConfigManager;
import com.example.config.ModSettings;
import com.example.gui.HudRenderer;
import com.example.gui.MyMenu;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2398;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

import org.lwjgl.glfw.GLFW;

public class ExampleMod implements ClientModInitializer {
    public static class_304 menuKey;
    /**
     * All chat binds share this timestamp, so a send from any one bind blocks every bind for the
     * next 1000 ms.
     */
    private long lastTime = 0;
    /**
     * Holds each toggle bind's down state from the previous tick, keyed by feature name.
     */
    private final java.util.Map<String, Boolean> bindWasDown = new java.util.HashMap<>();

    @Override
    public void onInitializeClient() {
        HudRenderer.init();
        // Loading runs before the defaults below, so saved key codes win and the defaults only
        // fill names the file lacks.
        ConfigManager.load();

        if (!ModSettings.featureBinds.containsKey("Зум")) ModSettings.featureBinds.put("Зум", GLFW.GLFW_KEY_C);
        if (!ModSettings.featureBinds.containsKey("Freelook")) ModSettings.featureBinds.put("Freelook", GLFW.GLFW_KEY_LEFT_ALT);

        menuKey = KeyBindingHelper.registerKeyBinding(new class_304("key.testmod.menu", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT_SHIFT, "Client"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null || client.field_1687 == null) return;
            while (menuKey.method_1436()) client.method_1507(new MyMenu());

            if (ModSettings.toggleSprintEnabled && client.field_1724.field_6250 > 0 && !client.field_1724.method_5715() && !client.field_1724.field_5976)
                client.field_1724.method_5728(true);

            // While disabled, only values above 1.0 are reset. A value of 100.0 falls to 1.0 on
            // the next tick, and a lower value set by the user is kept.
            if (ModSettings.fullBrightEnabled) client.field_1690.field_1840 = 100.0;
            else if (client.field_1690.field_1840 > 1.0) client.field_1690.field_1840 = 1.0;

            if (ModSettings.trailEnabled) {
                double dx = client.field_1724.method_23317() - client.field_1724.field_6014;
                double dz = client.field_1724.method_23321() - client.field_1724.field_5969;
                // Compares the horizontal squared distance since the previous tick with 0.001, so
                // the trail needs more than about 0.0316 blocks per tick. Vertical motion alone
                // spawns nothing.
                if (dx*dx + dz*dz > 0.001) {
                    // HSBtoRGB returns 0xRRGGBB in the low bits, and the shifts split it into 0..1
                    // channels. For example, hue 0.5 gives 0x00FFFF, which is red 0, green 1 and
                    // blue 1.
                    int rgb = java.awt.Color.HSBtoRGB(ModSettings.clientHue, 1f, 1f);
                    client.field_1687.method_8406(class_2398.field_11226, client.field_1724.method_23317(), client.field_1724.method_23318()+1.0, client.field_1724.method_23321(), ((rgb >> 16)&0xFF)/255f, ((rgb >> 8)&0xFF)/255f, (rgb&0xFF)/255f);
                }
            }

            Integer zKey = ModSettings.featureBinds.get("Зум");
            // This is recomputed every tick, so zoom ends on the first tick when the key is up or
            // the setting is off.
            ModSettings.zoomActive = zKey != null && class_3675.method_15987(client.method_22683().method_4490(), zKey) && ModSettings.zoomEnabled;
            
            Integer fKey = ModSettings.featureBinds.get("Freelook");
            boolean freePressed = fKey != null && class_3675.method_15987(client.method_22683().method_4490(), fKey) && ModSettings.freelookEnabled;
            if (freePressed) {
                // The guard makes this run once per hold: it stores the angles from that moment
                // and calls method_31043 a single time.
                if (!ModSettings.freelookActive) {
                    ModSettings.freelookActive = true;
                    ModSettings.freeYaw = client.field_1724.field_6031;
                    ModSettings.freePitch = client.field_1724.field_5965;
                    client.field_1690.method_31043(class_5498.field_26665);
                }
            } else if (ModSettings.freelookActive) { 
                ModSettings.freelookActive = false; 
                client.field_1690.method_31043(class_5498.field_26664); 
            }

            if (client.field_1755 == null) {
                long now = System.currentTimeMillis();
                for (ModSettings.ChatBind b : ModSettings.chatBinds) {
                    // If two binds are down in the same tick, only the first in list order sends.
                    // A held key sends again each time more than 1000 ms have passed.
                    if (class_3675.method_15987(client.method_22683().method_4490(), b.keyCode) && now - lastTime > 1000) {
                        client.field_1724.method_3142(b.command);
                        lastTime = now;
                    }
                }
            }

            for (java.util.Map.Entry<String, Integer> entry : ModSettings.featureBinds.entrySet()) {
                if (entry.getKey().equals("Зум") || entry.getKey().equals("Freelook")) continue;
                boolean isDown = class_3675.method_15987(client.method_22683().method_4490(), entry.getValue());
                // This is rising-edge detection: the feature toggles only on the tick the key goes
                // down. bindWasDown starts empty, so a key already down on the first tick counts as
                // a press.
                if (isDown && !bindWasDown.getOrDefault(entry.getKey(), false)) {
                    toggle(entry.getKey());
                }
                bindWasDown.put(entry.getKey(), isDown);
            }
        });
    }

    /**
     * Most features accept either a Russian or an English name. A name that matches none of them
     * changes nothing.
     */
    private void toggle(String name) {
        if (name.equals("Звук урона") || name.equals("Hit Sound")) ModSettings.hitSoundEnabled = !ModSettings.hitSoundEnabled;
        if (name.equals("ToggleSprint")) ModSettings.toggleSprintEnabled = !ModSettings.toggleSprintEnabled;
        if (name.equals("FullBright")) ModSettings.fullBrightEnabled = !ModSettings.fullBrightEnabled;
        if (name.equals("Трейлы") || name.equals("Trails")) ModSettings.trailEnabled = !ModSettings.trailEnabled;
        if (name.equals("TNT Таймер") || name.equals("TNT Timer")) ModSettings.tntTimerEnabled = !ModSettings.tntTimerEnabled;
        if (name.equals("FPS/Пинг") || name.equals("FPS/Ping")) ModSettings.showFps = !ModSettings.showFps;
        if (name.equals("Броня/Меч") || name.equals("Armor/Sword")) ModSettings.armorHudEnabled = !ModSettings.armorHudEnabled;
        if (name.equals("Зелья HUD") || name.equals("Potion HUD")) ModSettings.potionHudEnabled = !ModSettings.potionHudEnabled;
    }
}
