// Stand-in for Minecraft 1.16.5's Matrix4f (a translation and a scale, no rotation), not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1159 {
    public double x, y, z, sx = 1, sy = 1, sz = 1;

    public class_1159 copy() {
        class_1159 m = new class_1159();
        m.x = x; m.y = y; m.z = z; m.sx = sx; m.sy = sy; m.sz = sz;
        return m;
    }
    public void translate(double dx, double dy, double dz) { x += sx * dx; y += sy * dy; z += sz * dz; }
    public void scale(double fx, double fy, double fz) { sx *= fx; sy *= fy; sz *= fz; }
    /** The point (px, py) through this matrix, as printed: "X Y". */
    public String at(double px, double py) { return num(x + sx * px) + " " + num(y + sy * py); }

    /**
     * Whole values print with no decimal point, so 3.0 gives "3"; others round to three places, so
     * 1.23456 gives "1.235".
     */
    public static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 1000) / 1000.0);
    }
}
