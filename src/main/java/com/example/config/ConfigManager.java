/*
 * Saves and loads the mod's settings, feature binds, chat binds and HUD widget layout as one
 * pretty-printed UTF-8 JSON object in the Fabric config directory. save builds the whole object
 * from the current static state and writes it out. load reads it back key by key and assigns only
 * the keys that are present, so anything absent keeps its current value. Both methods print and
 * swallow every exception, so a failure partway through load leaves the fields read so far applied
 * and the rest unchanged.
 */
package com.example.config;

import com.example.gui.HudRenderer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    /**
     * The path is resolved once, when the class is first used, so it stays fixed for the session.
     */
    private static final File FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "testmod_config.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void save() {
        // The explicit UTF-8 writer matches the charset load reads with, so non-ASCII names such
        // as the Russian feature keys round-trip.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(FILE), StandardCharsets.UTF_8)) {
            JsonObject json = new JsonObject();
            json.addProperty("hitSoundEnabled", ModSettings.hitSoundEnabled);
            json.addProperty("toggleSprintEnabled", ModSettings.toggleSprintEnabled);
            json.addProperty("tntTimerEnabled", ModSettings.tntTimerEnabled);
            json.addProperty("zoomEnabled", ModSettings.zoomEnabled);
            json.addProperty("freelookEnabled", ModSettings.freelookEnabled);
            json.addProperty("showFps", ModSettings.showFps);
            json.addProperty("armorHudEnabled", ModSettings.armorHudEnabled);
            json.addProperty("potionHudEnabled", ModSettings.potionHudEnabled);
            json.addProperty("showBindsHud", ModSettings.showBindsHud);
            json.addProperty("keystrokesEnabled", ModSettings.keystrokesEnabled);
            json.addProperty("fullBrightEnabled", ModSettings.fullBrightEnabled);
            json.addProperty("trailEnabled", ModSettings.trailEnabled);
            json.addProperty("skyColorEnabled", ModSettings.skyColorEnabled);
            json.addProperty("visualDay", ModSettings.visualDay);
            json.addProperty("noWeatherEnabled", ModSettings.noWeatherEnabled);
            json.addProperty("lowFireEnabled", ModSettings.lowFireEnabled);
            json.addProperty("clientHue", ModSettings.clientHue);
            json.addProperty("hitSoundMode", ModSettings.hitSoundMode);
            json.addProperty("onlyCrit", ModSettings.onlyCrit);
            json.addProperty("showSword", ModSettings.showSword);
            json.addProperty("hideVanillaPotions", ModSettings.hideVanillaPotions);

            JsonObject binds = new JsonObject();
            // Binds are stored as an object mapping feature name to key code. HashMap order is
            // unspecified, so the key order in the file can differ between saves.
            for (Map.Entry<String, Integer> e : ModSettings.featureBinds.entrySet()) binds.addProperty(e.getKey(), e.getValue());
            json.add("featureBinds", binds);

            // An array keeps list order. load restores that order, and the tick handler relies on
            // it when several chat binds are down at once.
            JsonArray chatBindsArr = new JsonArray();
            for (ModSettings.ChatBind cb : ModSettings.chatBinds) {
                JsonObject cbObj = new JsonObject();
                cbObj.addProperty("command", cb.command);
                cbObj.addProperty("keyCode", cb.keyCode);
                cbObj.addProperty("keyName", cb.keyName);
                chatBindsArr.add(cbObj);
            }
            json.add("chatBinds", chatBindsArr);

            // Widgets are keyed by name. If two widgets share a name, the later add replaces the
            // earlier entry, so only one layout is kept.
            JsonObject hud = new JsonObject();
            for (HudRenderer.Widget w : HudRenderer.widgets) {
                JsonObject wj = new JsonObject();
                wj.addProperty("x", w.x); wj.addProperty("y", w.y); wj.addProperty("scale", w.scale); wj.addProperty("enabled", w.enabled);
                hud.add(w.name, wj);
            }
            json.add("hud", hud);
            GSON.toJson(json, writer);
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void load() {
        // With no file, nothing changes and every field keeps its declared default.
        if (!FILE.exists()) return;
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(FILE), StandardCharsets.UTF_8)) {
            JsonObject json = GSON.fromJson(reader, JsonObject.class);
            // Gson returns null for an empty file, which also leaves all settings as they are.
            if (json == null) return;
            if (json.has("hitSoundEnabled")) ModSettings.hitSoundEnabled = json.get("hitSoundEnabled").getAsBoolean();
            if (json.has("toggleSprintEnabled")) ModSettings.toggleSprintEnabled = json.get("toggleSprintEnabled").getAsBoolean();
            if (json.has("tntTimerEnabled")) ModSettings.tntTimerEnabled = json.get("tntTimerEnabled").getAsBoolean();
            if (json.has("zoomEnabled")) ModSettings.zoomEnabled = json.get("zoomEnabled").getAsBoolean();
            if (json.has("freelookEnabled")) ModSettings.freelookEnabled = json.get("freelookEnabled").getAsBoolean();
            if (json.has("showFps")) ModSettings.showFps = json.get("showFps").getAsBoolean();
            if (json.has("armorHudEnabled")) ModSettings.armorHudEnabled = json.get("armorHudEnabled").getAsBoolean();
            if (json.has("potionHudEnabled")) ModSettings.potionHudEnabled = json.get("potionHudEnabled").getAsBoolean();
            if (json.has("showBindsHud")) ModSettings.showBindsHud = json.get("showBindsHud").getAsBoolean();
            if (json.has("keystrokesEnabled")) ModSettings.keystrokesEnabled = json.get("keystrokesEnabled").getAsBoolean();
            if (json.has("fullBrightEnabled")) ModSettings.fullBrightEnabled = json.get("fullBrightEnabled").getAsBoolean();
            if (json.has("trailEnabled")) ModSettings.trailEnabled = json.get("trailEnabled").getAsBoolean();
            if (json.has("skyColorEnabled")) ModSettings.skyColorEnabled = json.get("skyColorEnabled").getAsBoolean();
            if (json.has("visualDay")) ModSettings.visualDay = json.get("visualDay").getAsBoolean();
            if (json.has("noWeatherEnabled")) ModSettings.noWeatherEnabled = json.get("noWeatherEnabled").getAsBoolean();
            if (json.has("lowFireEnabled")) ModSettings.lowFireEnabled = json.get("lowFireEnabled").getAsBoolean();
            // The hue is read as a float and later passed to HSBtoRGB as the trail colour's hue.
            if (json.has("clientHue")) ModSettings.clientHue = json.get("clientHue").getAsFloat();
            if (json.has("hitSoundMode")) ModSettings.hitSoundMode = json.get("hitSoundMode").getAsString();
            if (json.has("onlyCrit")) ModSettings.onlyCrit = json.get("onlyCrit").getAsBoolean();
            if (json.has("showSword")) ModSettings.showSword = json.get("showSword").getAsBoolean();
            if (json.has("hideVanillaPotions")) ModSettings.hideVanillaPotions = json.get("hideVanillaPotions").getAsBoolean();

            // This merges rather than replaces: names in the file overwrite or add key codes, and
            // names that exist only in memory stay.
            if (json.has("featureBinds")) {
                JsonObject binds = json.getAsJsonObject("featureBinds");
                for (Map.Entry<String, JsonElement> entry : binds.entrySet()) ModSettings.featureBinds.put(entry.getKey(), entry.getValue().getAsInt());
            }

            if (json.has("chatBinds")) {
                // Chat binds are replaced wholesale, and because the list is cleared first, a
                // malformed entry midway leaves only the binds before it. Each entry needs
                // command, keyCode and keyName; otherwise reading it throws and ends the whole
                // load, skipping the HUD section too.
                ModSettings.chatBinds.clear();
                JsonArray chatBindsArr = json.getAsJsonArray("chatBinds");
                for (JsonElement el : chatBindsArr) {
                    JsonObject cbObj = el.getAsJsonObject();
                    String cmd = cbObj.get("command").getAsString();
                    int code = cbObj.get("keyCode").getAsInt();
                    String name = cbObj.get("keyName").getAsString();
                    ModSettings.chatBinds.add(new ModSettings.ChatBind(cmd, code, name));
                }
            }

            if (json.has("hud")) {
                JsonObject hud = json.getAsJsonObject("hud");
                // The loop is driven by the widgets already registered, not by the file. Entries
                // naming no current widget are ignored, and widgets without an entry keep their
                // values. An entry that is present must have all four fields.
                for (HudRenderer.Widget w : HudRenderer.widgets) {
                    if (hud.has(w.name)) {
                        JsonObject wj = hud.getAsJsonObject(w.name);
                        w.x = wj.get("x").getAsInt(); w.y = wj.get("y").getAsInt();
                        w.scale = wj.get("scale").getAsFloat(); w.enabled = wj.get("enabled").getAsBoolean();
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
}
