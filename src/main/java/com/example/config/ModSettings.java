/*
 * Holds the mod's global state as public static fields. These cover persisted feature toggles and
 * bind tables, plus runtime values such as zoom and freelook state, click timestamps and combo
 * data, which are not written to the config file. Two helpers produce user-facing text: t picks a
 * Russian or English string by the game's language, and getEnglishKeyName turns a GLFW key code
 * into a short uppercase label.
 */
package com.example.config;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class ModSettings {
    public static boolean showFps = true;
    public static boolean showPing = true;
    public static boolean showCombo = true;
    public static boolean armorHudEnabled = true;
    public static boolean swordHudEnabled = true;
    public static boolean potionHudEnabled = true;
    public static boolean keystrokesEnabled = false;
    public static boolean showBindsHud = true;
    public static boolean showSword = true;
    public static boolean hideVanillaPotions = false;
    public static String armorHudMode = "BAR";

    public static boolean hitSoundEnabled = true;
    public static boolean toggleSprintEnabled = false;
    public static boolean fullBrightEnabled = false;
    public static boolean tntTimerEnabled = true;
    public static boolean zoomEnabled = true;
    public static boolean freelookEnabled = true;

    public static String hitSoundMode = "ANVIL";
    public static boolean onlyCrit = false;
    public static boolean trailEnabled = true;
    public static boolean visualDay = false;
    public static boolean leftHanded = false;
    public static boolean skyColorEnabled = false;
    public static boolean noWeatherEnabled = false;
    public static boolean lowFireEnabled = true;
    public static float clientHue = 0.5f;
    public static boolean hitEffectEnabled = true;

    /**
     * Maps feature name to GLFW key code. It starts empty until ConfigManager.load and the
     * defaults in ExampleMod fill it.
     */
    public static java.util.Map<String, Integer> featureBinds = new java.util.HashMap<>();
    public static java.util.List<ChatBind> chatBinds = new java.util.ArrayList<>();

    public static class ChatBind {
        /**
         * keyName is a display label saved alongside keyCode; the tick handler matches on keyCode
         * alone.
         */
        public String command; public int keyCode; public String keyName;
        public ChatBind(String c, int k, String n) { command = c; keyCode = k; keyName = n; }
    }

    public static float outlineR = 0f, outlineG = 0f, outlineB = 0f;
    public static boolean zoomActive = false;
    public static double zoomLevel = 4.0, currentZoom = 1.0;
    public static boolean freelookActive = false;
    /**
     * The yaw and pitch captured when freelook starts.
     */
    public static float freeYaw = 0, freePitch = 0;

    public static java.util.List<Long> lmbTime = new java.util.ArrayList<>();
    public static java.util.List<Long> rmbTime = new java.util.ArrayList<>();
    public static int comboCount = 0;
    public static long lastAttackTime = 0, lastTargetTime = 0;
    public static class_1309 currentTarget = null;

/**
 * Returns en when the language lookup is null, and returns ru only when the language code is
 * exactly ru_ru.
 */
public static String t(String ru, String en) {
    if (class_310.method_1551().method_1526() == null) return en;
    return class_310.method_1551().method_1526().method_4669().getCode().equals("ru_ru") ? ru : en;
}

/**
 * Tries GLFW's key name first, which is null or empty for keys with no printable name, then falls
 * back to the game's localized key name, mapping a few Russian labels to short English ones. Any
 * exception yields KEY plus the code, for example KEY 345.
 */
public static String getEnglishKeyName(int keyCode) {
        // An unknown key code means the key is unbound.
        if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_UNKNOWN) return t("НЕТ", "NONE");
        try {
            String name = org.lwjgl.glfw.GLFW.glfwGetKeyName(keyCode, 0);
            if (name != null && !name.isEmpty()) return name.toUpperCase();
            String translated = class_3675.method_15985(keyCode, 0).method_27445().getString().toUpperCase();
            if (translated.equals("ЛЕВ. ALT") || translated.equals("ALT")) return "L-ALT";
            if (translated.equals("ПРАВ. SHIFT")) return "R-SHIFT";
            if (translated.equals("ЛЕВ. SHIFT")) return "L-SHIFT";
            if (translated.equals("ПРОБЕЛ")) return "SPACE";
            return translated;
        } catch (Exception e) { return "KEY " + keyCode; }
    }

}
