// Stand-in for Minecraft 1.16.5's ClientWorld, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final class_5271 properties = new class_5271();
    public final List<class_1541> tnts = new ArrayList<>();

    public class_638() { super(true); }

    /** #78A7FF times the daylight of the time of day. */
    public class_243 method_23777(class_2338 pos, float tickDelta) {
        double a = properties.method_217() / 24000.0 - 0.25;
        a -= Math.floor(a);
        // Weather never darkens this sky, unlike the game's.
        double day = Math.max(0, Math.min(1, Math.cos(2 * Math.PI * a) * 2 + 0.5));
        return new class_243(0x78 / 255.0 * day, 0xA7 / 255.0 * day, day);
    }

    public static class class_5271 implements class_5217 {
        public long timeOfDay = 18000;
        @Override public long method_217() { return timeOfDay; }
    }
}
