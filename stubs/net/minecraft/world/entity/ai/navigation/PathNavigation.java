// Stand-in: hands its target to the move control until stopped.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
    protected final Mob mob;
    private double[] target;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public void m_26573_() { target = null; }
    public void m_26569_() { m_26573_(); }

    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new double[] {x, y, z, speed};
        // Always true; Minecraft returns false when no path is found.
        return true;
    }

    public void tick() {
        if (target != null) {
            mob.m_21566_().m_6849_(target[0], target[1], target[2], target[3]);
        }
    }
}
