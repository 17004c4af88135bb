// Stand-in for Fabric Loader's FabricLoaderImpl, not Fabric Loader: config/ under the working folder, entrypoints from fabric.mod.json.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.knot.KnotClient;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    @Override public Path getConfigDir() {
        Path dir = Paths.get("config").toAbsolutePath();
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (String name : KnotClient.ENTRYPOINTS.getOrDefault(key, Collections.emptyList())) {
            try {
                // Takes each name as a class with a no-argument constructor; Fabric Loader's
                // default adapter also accepts Class::member references, which fail here.
                entrypoints.add(type.cast(Class.forName(name, true, getClass().getClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) { throw new RuntimeException("entrypoint " + name, e); }
        }
        return entrypoints;
    }
}
