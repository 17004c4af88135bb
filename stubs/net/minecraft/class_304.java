// Stand-in for Minecraft 1.16.5's KeyBinding (mouse buttons B as codes -100 + B), not the game: only what the mod and the stand-in game use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String id, class_3675.class_307 type, int code, String category) { this.code = code; ALL.add(this); }

    /**
     * Compares the key code only, where the game also checks the binding's type and uses the scan
     * code for unknown keys.
     */
    public boolean method_1417(int keyCode, int scanCode) { return keyCode == code; }
    public boolean method_1434() { return pressed; }
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public static void onKey(int code, boolean down) {
        for (class_304 b : ALL) if (b.code == code) { b.pressed = down; if (down) b.timesPressed++; }
    }
}
