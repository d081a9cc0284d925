// Stand-in for Minecraft's EyesLayer: draws the model again with its glowing render type.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	public EyesLayer(RenderLayerParent<T, M> parent) { super(parent); }
	public abstract RenderType m_5708_();
	/**
	 * Takes no animation floats, unlike Minecraft's render, which takes six more.
	 */
	public void render(PoseStack pose, MultiBufferSource buffer, int light, T entity) { buffer.draw(this.parent.m_7200_(), this.m_5708_(), pose); }
}
