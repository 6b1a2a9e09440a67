// Stand-in: keeps only the scale applied to the stack.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public final float[] scale = {1.0F, 1.0F, 1.0F};

    /**
     * Only multiplies the stored scale; the real PoseStack scales its pose matrix.
     */
    public void m_85841_(float x, float y, float z) {
        scale[0] *= x;
        scale[1] *= y;
        scale[2] *= z;
    }
}
