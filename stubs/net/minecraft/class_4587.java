// Stand-in for Minecraft 1.16.5's MatrixStack, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Rotations are ignored here, and entries hold only a model matrix, no normal matrix.
 */
public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();
    public class_4587() { stack.push(new class_4665(new class_1159())); }

    public void method_22903() { stack.push(new class_4665(stack.peek().model.copy())); }
    public void method_22909() { stack.pop(); }
    public void method_22904(double x, double y, double z) { stack.peek().model.translate(x, y, z); }
    public void method_22905(float x, float y, float z) { stack.peek().model.scale(x, y, z); }
    public void method_22907(class_1158 rotation) {}
    public class_4665 method_23760() { return stack.peek(); }

    public static final class class_4665 {
        private final class_1159 model;
        class_4665(class_1159 model) { this.model = model; }
        public class_1159 method_23761() { return model; }
    }
}
