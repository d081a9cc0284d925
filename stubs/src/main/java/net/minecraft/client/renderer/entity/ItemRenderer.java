// Stand-in for Minecraft's ItemRenderer: records the item it draws.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
	public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) { return new BakedModel() {}; }
	/**
	 * Records the stack and pose, ignoring context, hand, light, overlay and model.
	 */
	public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffer, int light, int overlay, BakedModel model) { buffer.draw(stack, null, pose); }
}
