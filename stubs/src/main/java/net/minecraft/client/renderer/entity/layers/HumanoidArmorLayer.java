// Stand-in for Minecraft's HumanoidArmorLayer: draws each worn armor piece on the inner (legs) or outer model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A inner;
	private final A outer;

	public HumanoidArmorLayer(RenderLayerParent<T, M> parent, A inner, A outer, ModelManager models) { super(parent); this.inner = inner; this.outer = outer; }

	public void render(PoseStack pose, MultiBufferSource buffer, int light, T entity) {
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
			// Any non-empty stack is drawn here; Minecraft's draws only armor items that fit the
			// slot.
			if (!entity.m_6844_(slot).m_41619_()) buffer.draw(slot == EquipmentSlot.LEGS ? this.inner : this.outer, null, pose);
		}
	}
}
