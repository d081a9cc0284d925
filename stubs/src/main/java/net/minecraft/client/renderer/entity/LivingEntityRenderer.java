// Stand-in for Minecraft's LivingEntityRenderer: draws the model with the entity's texture, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadow) { super(context); this.f_115290_ = model; }
	public M m_7200_() { return this.f_115290_; }
	protected boolean m_115326_(RenderLayer<T, M> layer) { return this.f_115291_.add(layer); }

	/**
	 * Draws the model and its layers in the caller's pose, skipping the flip, scaling, body
	 * rotation and animation that Minecraft's render applies first.
	 */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
		pose.m_85836_();
		buffer.draw(this.f_115290_, new RenderType("entity", this.m_5478_(entity)), pose);
		this.f_115291_.forEach(layer -> layer.render(pose, buffer, light, entity));
		pose.m_85849_();
	}
}
