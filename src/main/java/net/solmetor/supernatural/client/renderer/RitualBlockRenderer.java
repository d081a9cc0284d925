/*
 * Draws the item held in a RitualBlockEntity, spinning above the block. The render entry point
 * reads the stack at index 0 and skips drawing when m_41619_ reports it. renderItem places and
 * rotates the stack, then draws it in the GROUND display context.
 */
package net.solmetor.supernatural.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.solmetor.supernatural.block.RitualBlockEntity;

@OnlyIn(Dist.CLIENT)
public class RitualBlockRenderer implements BlockEntityRenderer<RitualBlockEntity> {
	private final ItemRenderer itemRenderer;

	public RitualBlockRenderer(BlockEntityRendererProvider.Context context) {
		this.itemRenderer = context.m_234447_();
	}

	@Override
	public void m_6922_(RitualBlockEntity target, float partialTick, PoseStack pose, MultiBufferSource buffer, int lightcode, int overlay) {
		// Only the stack at index 0 is drawn; any other contents are ignored here.
		ItemStack stack = target.m_8020_(0);
		if (!stack.m_41619_()) {
			// The overlay argument is not passed on, since renderItem uses
			// OverlayTexture.f_118083_ instead.
			this.renderItem(target, stack, partialTick, pose, buffer, lightcode);
		}
	}

	protected void renderItem(RitualBlockEntity target, ItemStack item, float partialTick, PoseStack pose, MultiBufferSource buffer, int lightcode) {
		int rota = 720;
		pose.m_85836_();
		pose.m_85837_(0.5D, 0.75D, 0.5D);
		BakedModel model = this.itemRenderer.m_174264_(item, null, null, lightcode);
		// Spin the item around the Y axis, based on the world's game time
		float delta = (Math.floorMod(target.m_58904_().m_46467_(), (long) rota) + partialTick) / rota;
		// The angle runs from 0 up to 10π, five whole turns per 720 ticks. Each turn takes 144
		// ticks, and the reset of delta to 0 lands on a whole turn, so the spin shows no jump.
		pose.m_252781_(Axis.f_252436_.m_252961_((float) (delta * Math.PI * 10.0)));
		this.itemRenderer.m_115143_(item, ItemDisplayContext.GROUND, false, pose, buffer, lightcode, OverlayTexture.f_118083_, model);
		pose.m_85849_();
	}
}
