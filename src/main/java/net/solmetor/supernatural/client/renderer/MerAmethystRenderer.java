/*
 * Draws the MerA mob with the shared MerModel, a fixed body texture, a held-item layer and a glow
 * layer. The constructor adds both layers once. Each frame, the render override sets the pose
 * between matching m_85836_ and m_85849_ calls and runs the inherited MobRenderer pass in between.
 */
package net.solmetor.supernatural.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.solmetor.supernatural.client.model.MerModel;
import net.solmetor.supernatural.entity.MerA;

public class MerAmethystRenderer extends MobRenderer<MerA, MerModel<MerA>> {
	public MerAmethystRenderer(EntityRendererProvider.Context context) {
		// The 0.5F is the MobRenderer shadow radius, and the model is baked from the MER_MODEL
		// layer.
		super(context, new MerModel<>(context.m_174023_(MerModel.MER_MODEL)), 0.5F);
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
		this.m_115326_(new EyesLayer<MerA, MerModel<MerA>>(this) {
			// A new ResourceLocation for the glow texture is created on each call.
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("supernatural:textures/entity/merfolk_amethyst_glow.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(MerA entity) {
		return new ResourceLocation("supernatural:textures/entity/merfolk_amethyst.png");
	}

	@Override
	public void m_7392_(MerA entity, float entityYaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int packedLight) {
		pose.m_85836_();
		// The -0.5 on the second axis applies only when m_20096_ is true and m_20069_ is false.
		// The else branch passes all zeros, so the two branches differ only in that value.
		if (entity.m_20096_() && !entity.m_20069_()) {
			pose.m_85837_(0.0, -0.5, 0.0);
		} else {
			pose.m_252880_(0.0F, 0.0F, 0.0F);
		}
		pose.m_85841_(1.0F, 1.0F, 1.0F);
		// The layers added in the constructor are drawn by this inherited pass, inside the
		// adjusted pose.
		super.m_7392_(entity, entityYaw, partialTicks, pose, buffer, packedLight);
		pose.m_85849_();
	}
}
