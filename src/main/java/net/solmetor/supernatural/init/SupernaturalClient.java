/*
 * Hooks the client-only registration events on the mod bus. One handler binds a renderer to each
 * of the eight entity types and to the ritual block entity. The other gives the mer model layer
 * its definition.
 */
package net.solmetor.supernatural.init;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solmetor.supernatural.SupernaturalMod;
import net.solmetor.supernatural.client.model.MerModel;
import net.solmetor.supernatural.client.renderer.MerAmethystRenderer;
import net.solmetor.supernatural.client.renderer.MerDiamondRenderer;
import net.solmetor.supernatural.client.renderer.MerEmeraldRenderer;
import net.solmetor.supernatural.client.renderer.PossessedArmorRenderer;
import net.solmetor.supernatural.client.renderer.RitualBlockRenderer;

/**
 * The client's renderers and model layers; entity types with no renderer of their own draw nothing.
 */
@Mod.EventBusSubscriber(modid = SupernaturalMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SupernaturalClient {
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(SupernaturalMobs.MER_A.get(), MerAmethystRenderer::new);
		event.registerEntityRenderer(SupernaturalMobs.MER_D.get(), MerDiamondRenderer::new);
		event.registerEntityRenderer(SupernaturalMobs.MER_E.get(), MerEmeraldRenderer::new);
		event.registerEntityRenderer(SupernaturalMobs.POSSESSED_ARMOR.get(), PossessedArmorRenderer::new);
		// Spooky, cannon, angel and vampire use NoopRenderer. Every type in SupernaturalMobs still
		// has an entry here, so a new mob type needs one too.
		event.registerEntityRenderer(SupernaturalMobs.SPOOKY.get(), NoopRenderer::new);
		event.registerEntityRenderer(SupernaturalMobs.CANNON.get(), NoopRenderer::new);
		event.registerEntityRenderer(SupernaturalMobs.ANGEL.get(), NoopRenderer::new);
		event.registerEntityRenderer(SupernaturalMobs.VAMPIRE.get(), NoopRenderer::new);
		event.registerBlockEntityRenderer(SupernaturalBlocks.RITUAL_BLOCK_ENTITY.get(), RitualBlockRenderer::new);
	}

	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Pairs MerModel.MER_MODEL with its builder so that a renderer baking that location finds
		// a definition; the three mer renderers are registered in the other handler.
		event.registerLayerDefinition(MerModel.MER_MODEL, MerModel::createBodyLayer);
	}
}
