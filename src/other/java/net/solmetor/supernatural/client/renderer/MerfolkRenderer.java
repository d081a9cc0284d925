/*
 * Draws Merfolk mobs with a model baked from the SupernaturalClient.MERFOLK layer, plus a
 * held-item layer and an eyes layer. The texture is chosen per entity from its captain or seadog
 * flags. Each frame, render shifts the pose for grounded, dry entities and then hands off to
 * MobRenderer inside a push/pop pair.
 */
package net.solmetor.supernatural.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.solmetor.supernatural.client.model.MerfolkModel;
import net.solmetor.supernatural.client.renderer.layers.MerfolkEyesLayer;
import net.solmetor.supernatural.entity.Merfolk;
import net.solmetor.supernatural.init.SupernaturalClient;

public class MerfolkRenderer extends MobRenderer<Merfolk, MerfolkModel<Merfolk>> {
	public MerfolkRenderer(EntityRendererProvider.Context context) {
		// 0.5F is the shadow radius given to MobRenderer.
		super(context, new MerfolkModel<>(context.bakeLayer(SupernaturalClient.MERFOLK)), 0.5F);
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
		this.addLayer(new MerfolkEyesLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(Merfolk entity) {
		// For example, a captain resolves to supernatural:textures/entity/merfolk/diamond.png.
		return ResourceLocation.fromNamespaceAndPath("supernatural", "textures/entity/merfolk/" + this.getMerfolkType(entity) + ".png");
	}

	@Override
	public void render(Merfolk entity, float yaw, float partial, PoseStack pose, MultiBufferSource buffer, int light) {
		// The push/pop pair keeps the translation and scale from leaking into whatever is drawn
		// after this entity.
		pose.pushPose();
		// The model is lowered half a block only when it stands on ground outside water; in every
		// other case the zero translation leaves the pose unchanged.
		if (entity.onGround() && !entity.isInWater()) {
		   pose.translate(0.0D, -0.5D, 0.0D);
		} else {
		   pose.translate(0.0F, 0.0F, 0.0F);
		}
		// A scale of 1 leaves the model at its baked size.
		float size = 1.0F;
		pose.scale(size, size, size);
		super.render(entity, yaw, partial, pose, buffer, light);
		pose.popPose();
	}

	public String getMerfolkType(Merfolk entity) {
		// Captain is checked first, so an entity that is both captain and seadog gets the diamond
		// texture.
		if (entity.isCaptain()) {
			return "diamond";
		} else if (entity.isSeadog()) {
			return "emerald";
		} else {
			return "amethyst";
		}
	}
}
