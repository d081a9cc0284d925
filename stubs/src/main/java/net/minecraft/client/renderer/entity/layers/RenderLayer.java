// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	protected final RenderLayerParent<T, M> parent;

	public RenderLayer(RenderLayerParent<T, M> parent) { this.parent = parent; }
	/**
	 * Takes no animation floats; Minecraft's render takes six more.
	 */
	public abstract void render(PoseStack pose, MultiBufferSource buffer, int light, T entity);
}
