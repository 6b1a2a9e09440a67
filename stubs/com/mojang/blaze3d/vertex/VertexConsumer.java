// Stand-in: a type only.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
