// Stand-in for Minecraft's ItemInHandLayer: draws the item in the main hand.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	public ItemInHandLayer(RenderLayerParent<T, M> parent, ItemInHandRenderer renderer) { super(parent); }
	/**
	 * Draws one stack in the raw pose; Minecraft's draws both hands at the arms.
	 */
	public void render(PoseStack pose, MultiBufferSource buffer, int light, T entity) { if (!entity.m_21205_().m_41619_()) buffer.draw(entity.m_21205_(), null, pose); }
}
