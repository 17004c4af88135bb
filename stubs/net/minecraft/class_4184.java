// Stand-in for Minecraft 1.16.5's Camera, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_4184 {
    public float yaw, pitch;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        // Only copies yaw and pitch, where the game also moves the camera to the entity's eyes.
        method_19325(focusedEntity.field_6031, focusedEntity.field_5965);
    }

    protected void method_19325(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    public class_1158 method_23767() { return new class_1158(); }
}
