// Stand-in: steps the mob straight toward the position last set on it.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    private double[] wanted;

    public MoveControl(Mob mob) { this.mob = mob; }
    public void m_6849_(double x, double y, double z, double speed) { wanted = new double[] {x, y, z, speed}; }

    public void m_8126_() {
        if (wanted == null) {
            return;
        }
        double dx = wanted[0] - mob.x, dy = wanted[1] - mob.y, dz = wanted[2] - mob.z;
        double part = Math.min(1, wanted[3] * mob.getAttributeValue(Attributes.f_22279_) / Math.sqrt(dx * dx + dy * dy + dz * dz));
        // Sets the position directly; Minecraft's control only sets rotation and speed for
        // movement.
        mob.setPos(part < 1 ? mob.x + dx * part : wanted[0], part < 1 ? mob.y + dy * part : wanted[1], part < 1 ? mob.z + dz * part : wanted[2]);
        wanted = null;
    }
}
