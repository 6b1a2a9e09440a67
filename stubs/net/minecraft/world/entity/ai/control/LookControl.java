// Stand-in: turns the head toward the point last set on it.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;
    private Double wantedX, wantedZ;

    public LookControl(Mob mob) { this.mob = mob; }

    public void setLookAt(double x, double z) {
        wantedX = x;
        wantedZ = z;
    }

    public void m_8128_() {
        if (wantedX != null) {
            // Snaps the head at once; Minecraft turns it a limited step per tick.
            mob.yHeadRot = (float) Math.toDegrees(Math.atan2(wantedZ - mob.z, wantedX - mob.x)) - 90.0F;
            wantedX = null;
        }
    }
}
