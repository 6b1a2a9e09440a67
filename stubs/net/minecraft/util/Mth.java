// Stand-in: float sine and cosine.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin here; the real Mth reads a lookup table, so results differ slightly.
     */
    public static float m_14031_(float angle) { return (float) Math.sin(angle); }
    public static float m_14089_(float angle) { return (float) Math.cos(angle); }
}
