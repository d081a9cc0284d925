/*
 * Adds nothing to HumanoidModel: it takes the baked root part and passes it straight to the
 * parent.
 */
package net.solmetor.supernatural.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * The humanoid shape of possessed armor and of the armor it wears.
 */
public class PossessedModel<T extends LivingEntity> extends HumanoidModel<T> {
	public PossessedModel(ModelPart root) {
		super(root);
	}
}
