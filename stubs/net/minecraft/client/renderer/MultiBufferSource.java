// Stand-in: a type only.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
