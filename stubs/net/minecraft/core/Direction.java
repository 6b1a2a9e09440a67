// Stand-in: the directions a bed faces here.
package net.minecraft.core;

public enum Direction {
    /**
     * Only two directions here; the real Direction has six.
     */
    NORTH(-1), SOUTH(1);

    public final int stepZ;

    Direction(int stepZ) { this.stepZ = stepZ; }
    public Direction m_122424_() { return this == NORTH ? SOUTH : NORTH; }
}
