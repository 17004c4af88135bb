// Stand-in for Minecraft 1.16.5's ItemStack, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0, 0);
    public final String name;
    private final int damage, maxDamage;
    public class_1799(String name, int damage, int maxDamage) { this.name = name; this.damage = damage; this.maxDamage = maxDamage; }
    public int method_7919() { return damage; }
    public int method_7936() { return maxDamage; }
    /**
     * Empty only for a null name here, where the game also counts air and a count of zero.
     */
    public boolean method_7960() { return name == null; }
    public boolean method_7963() { return maxDamage > 0; }
}
