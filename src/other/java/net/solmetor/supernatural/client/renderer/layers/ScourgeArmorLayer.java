/*
 * Draws equestrian animal body armor over a Scourge, using a second ScourgeModel baked from the
 * horse armor layer. On each frame it checks the entity's body armor item. If the item fits, it
 * syncs this model with the parent model, runs the same preparation and animation, and renders the
 * armor texture, tinted when the item is dyeable.
 */
package net.solmetor.supernatural.client.renderer.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.solmetor.supernatural.client.model.ScourgeModel;
import net.solmetor.supernatural.entity.Scourge;

public class ScourgeArmorLayer extends RenderLayer<Scourge, ScourgeModel<Scourge>> {
	/**
	 * This is a separate model instance from the parent's, owned by this layer, so that armor
	 * geometry can be posed and drawn on its own.
	 */
	private final ScourgeModel<Scourge> model;

	public ScourgeArmorLayer(RenderLayerParent<Scourge, ScourgeModel<Scourge>> parent, EntityModelSet models) {
		super(parent);
		this.model = new ScourgeModel<>(models.bakeLayer(ModelLayers.HORSE_ARMOR));
	}

	@Override
	public void render(PoseStack pose, MultiBufferSource buffer, int light, Scourge entity, float tick, float walk, float pick, float age, float yaw, float roll) {		
		ItemStack stack = entity.getBodyArmorItem();
		// Anything that is not an AnimalArmorItem of the equestrian body type draws nothing here.
		if (stack.getItem() instanceof AnimalArmorItem item && item.getBodyType() == AnimalArmorItem.BodyType.EQUESTRIAN) {
			// Properties are copied before animating so that the armor follows the parent model's
			// state.
			this.getParentModel().copyPropertiesTo(this.model);
			this.model.prepareMobModel(entity, tick, walk, pick);
			this.model.setupAnim(entity, tick, walk, age, yaw, roll);
			int i;
			// Dyeable stacks are tinted with their dye color, or the fallback -6265536, forced
			// opaque. Other stacks use -1, which is opaque white and leaves the texture untinted.
			if (stack.is(ItemTags.DYEABLE)) {
				i = FastColor.ARGB32.opaque(DyedItemColor.getOrDefault(stack, -6265536));
			} else {
				i = -1;
			}
			// The armor item supplies its own texture, drawn with the cutout, no-culling entity
			// render type.
			this.model.renderToBuffer(pose, buffer.getBuffer(RenderType.entityCutoutNoCull(item.getTexture())), light, OverlayTexture.NO_OVERLAY, i);
		}
	}
}
