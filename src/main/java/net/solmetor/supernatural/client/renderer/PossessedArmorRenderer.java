/*
 * Renders the PossessedArmor mob as a humanoid whose base model and armor layer are three separate
 * PossessedModel instances, each baked from its own ModelLayers constant. The base texture is one
 * fixed path shared by every entity.
 */
package net.solmetor.supernatural.client.renderer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.solmetor.supernatural.client.model.PossessedModel;
import net.solmetor.supernatural.entity.PossessedArmor;

public class PossessedArmorRenderer extends HumanoidMobRenderer<PossessedArmor, PossessedModel<PossessedArmor>> {
	public PossessedArmorRenderer(EntityRendererProvider.Context context) {
		super(context, new PossessedModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
		// The two extra models, from f_171164_ and f_171165_, go only to the armor layer, together
		// with the context's m_266367_ result.
		this.m_115326_(new HumanoidArmorLayer(this, new PossessedModel<>(context.m_174023_(ModelLayers.f_171164_)), new PossessedModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(PossessedArmor entity) {
		// The same empty_texture path is returned for every entity.
		return new ResourceLocation("supernatural:textures/entity/empty_texture.png");
	}
}
