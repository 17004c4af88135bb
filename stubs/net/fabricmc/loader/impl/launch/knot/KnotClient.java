// Stand-in for Fabric Loader's client launcher, not Fabric Loader: reads fabric.mod.json, starts the real Mixin
// library and loads the game and the mod through a class loader that lets Mixin transform each class.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;

public final class KnotClient {
    public static final Map<String, List<String>> ENTRYPOINTS = new HashMap<>();
    static IMixinTransformerFactory transformerFactory;
    static ClassLoader gameLoader;
    /** Libraries and the launcher itself come from the class path as they are; game and mod classes go through Mixin. */
    private static final String[] LIBRARIES = {"java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.asm.",
        "com.google.", "org.lwjgl.", "net.fabricmc.loader.impl.launch."};

    public static void main(String[] args) throws Exception {
        // Reads only the first fabric.mod.json on the class path, where Fabric Loader gathers one
        // from each mod.
        JsonObject mod = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet()) {
            List<String> classes = new ArrayList<>();
            // Each entrypoint must be a plain class-name string; the object form with an adapter,
            // which Fabric Loader accepts, throws in getAsString here.
            for (JsonElement name : entry.getValue().getAsJsonArray()) classes.add(name.getAsString());
            ENTRYPOINTS.put(entry.getKey(), classes);
        }

        System.setProperty("mixin.service", MixinServiceKnot.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = transformerFactory.createTransformer();
        gameLoader = new ClassLoader(KnotClient.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c == null) {
                        byte[] bytes = isLibrary(name) ? null : MixinServiceKnot.readClass(name);
                        if (bytes == null) return super.loadClass(name, resolve);
                        bytes = transformer.transformClassBytes(name, name, bytes);
                        c = defineClass(name, bytes, 0, bytes.length);
                    }
                    if (resolve) resolveClass(c);
                    return c;
                }
            }
        };
        Thread.currentThread().setContextClassLoader(gameLoader);
        // Loads every mixin target now, so that a mixin that cannot apply stops the start.
        MixinEnvironment.getCurrentEnvironment().audit();
        Class.forName("net.minecraft.client.main.Main", true, gameLoader).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static boolean isLibrary(String name) {
        for (String prefix : LIBRARIES) if (name.startsWith(prefix)) return true;
        return false;
    }
}
