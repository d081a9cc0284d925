// Stand-in for Minecraft's MultiBufferSource: records what is drawn, with which render type and pose.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

public class MultiBufferSource {
	public final List<Draw> drawn = new ArrayList<>();

	/**
	 * Records draws with a copied pose; Minecraft's hands out vertex buffers instead.
	 */
	public void draw(Object what, RenderType type, PoseStack pose) { this.drawn.add(new Draw(what, type, new Matrix4f(pose.pose()))); }

	public record Draw(Object what, RenderType type, Matrix4f pose) {}
}
