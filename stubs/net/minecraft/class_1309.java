// Stand-in for Minecraft 1.16.5's LivingEntity, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1309 extends class_1297 {
    public float field_6250;
    public final List<class_1293> effects = new ArrayList<>();
    public class_1799 mainHand = class_1799.EMPTY;

    public class_1309(class_1937 world, double x, double y, double z, float height) { super(world, x, y, z, height); }

    public Collection<class_1293> method_6026() { return effects; }
    public class_1799 method_6047() { return mainHand; }
    /**
     * Never climbing here, where the game checks the block at the entity's feet.
     */
    public boolean method_6101() { return false; }
}
