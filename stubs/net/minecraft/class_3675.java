// Stand-in for Minecraft 1.16.5's InputUtil: key state from the stand-in game, key names in English or Russian, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_3675 {
    public static class_306 method_15985(int keyCode, int scanCode) { return new class_306(keyCode); }
    public static boolean method_15987(long handle, int keyCode) { return class_310.method_1551().keysDown.contains(keyCode); }

    public static final class class_306 {
        private final int code;
        class_306(int code) { this.code = code; }

        public class_2561 method_27445() {
            boolean ru = class_310.method_1551().method_1526().method_4669().getCode().equals("ru_ru");
            String name = code == 32 ? (ru ? "Пробел" : "Space")
                : code == 340 ? (ru ? "Лев. Shift" : "Left Shift")
                : code == 344 ? (ru ? "Прав. Shift" : "Right Shift")
                : code == 342 ? (ru ? "Лев. Alt" : "Left Alt")
                : code > 32 && code < 127 ? String.valueOf((char) code) : "Key " + code;
            return new class_2585(name);
        }
    }

    public enum class_307 { field_1668 }
}
