/*
 * Gives the mer entities a plain humanoid model. The layer location names where the baked parts
 * are looked up, and createBodyLayer supplies the definition that SupernaturalClient registers for
 * that location.
 */
package net.solmetor.supernatural.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.solmetor.supernatural.SupernaturalMod;

/**
 * The mer folk's humanoid body, which holds their trident.
 */
public class MerModel<T extends LivingEntity> extends HumanoidModel<T> {
	/**
	 * Resolves to supernatural:mer with layer "main"; it must stay the same key the definition is
	 * registered under.
	 */
	public static final ModelLayerLocation MER_MODEL = new ModelLayerLocation(new ResourceLocation(SupernaturalMod.MODID, "mer"), "main");

	public MerModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171176_, 0.0F), 64, 64);
	}
}
