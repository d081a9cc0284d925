/*
 * Renders the MerD mob in the same way as the other merfolk renderers, differing only in its
 * diamond body and glow textures. Layers are registered once at construction. The per-frame
 * override wraps the inherited render in an m_85836_/m_85849_ pair after choosing an offset from
 * the entity's state.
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
import net.solmetor.supernatural.entity.MerD;

public class MerDiamondRenderer extends MobRenderer<MerD, MerModel<MerD>> {
	public MerDiamondRenderer(EntityRendererProvider.Context context) {
		super(context, new MerModel<>(context.m_174023_(MerModel.MER_MODEL)), 0.5F);
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
		this.m_115326_(new EyesLayer<MerD, MerModel<MerD>>(this) {
			public RenderType m_5708_() {
				// Supplies the eyes layer's render type from the diamond glow texture, with a
				// fresh ResourceLocation per call.
				return RenderType.m_110488_(new ResourceLocation("supernatural:textures/entity/merfolk_diamond_glow.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(MerD entity) {
		// The same path is returned whatever the entity's state, so every MerD shares one body
		// texture.
		return new ResourceLocation("supernatural:textures/entity/merfolk_diamond.png");
	}

	@Override
	public void m_7392_(MerD entity, float entityYaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int packedLight) {
		pose.m_85836_();
		// With m_20096_ true and m_20069_ false, the offset is (0.0, -0.5, 0.0); in every other
		// case, zeros go to m_252880_.
		if (entity.m_20096_() && !entity.m_20069_()) {
			pose.m_85837_(0.0, -0.5, 0.0);
		} else {
			pose.m_252880_(0.0F, 0.0F, 0.0F);
		}
		// The same scale of 1.0 is passed to all three axes alike.
		pose.m_85841_(1.0F, 1.0F, 1.0F);
		// This runs between the two pose calls, so the offset and scale above reach the model and
		// both layers.
		super.m_7392_(entity, entityYaw, partialTicks, pose, buffer, packedLight);
		pose.m_85849_();
	}
}
