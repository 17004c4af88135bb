// Stand-in for Minecraft 1.16.5's GameOptions, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_315 {
    public double field_1840 = 0.5;
    public double fov = 70;
    public class_5498 perspective = class_5498.field_26664;
    public final class_304 field_1894 = key("key.forward", 87), field_1913 = key("key.left", 65),
        field_1881 = key("key.back", 83), field_1849 = key("key.right", 68), keySneak = key("key.sneak", 340),
        field_1886 = key("key.attack", -100), field_1904 = key("key.use", -99);

    private static class_304 key(String id, int code) { return new class_304(id, class_3675.class_307.field_1668, code, "key.categories"); }

    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
        System.out.println("perspective " + perspective.label);
    }
}
