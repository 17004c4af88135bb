// Stand-in for Minecraft 1.16.5's TitleScreen: the panorama only, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_442 extends class_437 {
    private final class_766 backgroundRenderer = new class_766(new class_751());

    public class_442() { super(new class_2585("Title")); }

    @Override public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        backgroundRenderer.method_3317(delta, 1.0f);
    }
}
