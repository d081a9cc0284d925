/*
 * Renders the MerE mob with MerModel, an emerald body texture, a held-item layer and an emerald
 * glow layer. The constructor builds the layers. The render override chooses an offset from two
 * entity checks and then delegates to MobRenderer, inside a matching m_85836_ and m_85849_ pair.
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
import net.solmetor.supernatural.entity.MerE;

public class MerEmeraldRenderer extends MobRenderer<MerE, MerModel<MerE>> {
	public MerEmeraldRenderer(EntityRendererProvider.Context context) {
		super(context, new MerModel<>(context.m_174023_(MerModel.MER_MODEL)), 0.5F);
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
		this.m_115326_(new EyesLayer<MerE, MerModel<MerE>>(this) {
			// The glow layer's render type comes from the emerald glow texture, rebuilt on each
			// call.
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("supernatural:textures/entity/merfolk_emerald_glow.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(MerE entity) {
		return new ResourceLocation("supernatural:textures/entity/merfolk_emerald.png");
	}

	@Override
	public void m_7392_(MerE entity, float entityYaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int packedLight) {
		pose.m_85836_();
		// Only the combination of m_20096_ true and m_20069_ false leads to the -0.5 offset;
		// otherwise all three values passed are zero.
		if (entity.m_20096_() && !entity.m_20069_()) {
			pose.m_85837_(0.0, -0.5, 0.0);
		} else {
			pose.m_252880_(0.0F, 0.0F, 0.0F);
		}
		pose.m_85841_(1.0F, 1.0F, 1.0F);
		super.m_7392_(entity, entityYaw, partialTicks, pose, buffer, packedLight);
		// Pairs with the m_85836_ call that opens this method.
		pose.m_85849_();
	}
}
