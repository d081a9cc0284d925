/*
 * Registers SupernaturalClient on a fresh event bus and posts the renderer and layer-definition
 * events. The tests then take the providers those events collected and draw entities and a block
 * entity into a recording buffer. Each test inspects the recorded draws: render type name and
 * texture, the drawn object, and the pose matrix at draw time. Setup runs before every test, so
 * each one gets its own Boot and freshly filled events.
 */
package net.solmetor.supernatural.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.block.RitualBlockEntity;
import net.solmetor.supernatural.client.model.MerModel;
import net.solmetor.supernatural.client.model.PossessedModel;
import net.solmetor.supernatural.init.SupernaturalBlocks;
import net.solmetor.supernatural.init.SupernaturalClient;
import net.solmetor.supernatural.init.SupernaturalMobs;

class SupernaturalClientTest {
	Boot boot;
	/**
	 * Both events are filled by the posts in setup. Tests look providers up in them by entity type
	 * or block entity type.
	 */
	EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
	EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();

	@BeforeEach
	void fireTheClientEvents() {
		this.boot = Boot.start();
		IEventBus modBus = new IEventBus();
		modBus.register(SupernaturalClient.class);
		modBus.post(this.renderers);
		modBus.post(this.layers);
	}

	/**
	 * Builds a renderer from the provider registered for type and renders the entity with the
	 * caller's pose. It returns the buffer's draws in the order they happened. The cast is
	 * unchecked because the event's map is not typed per entity.
	 */
	@SuppressWarnings("unchecked")
	<T extends LivingEntity> List<MultiBufferSource.Draw> draw(EntityType<T> type, T entity, PoseStack pose) {
		EntityRenderer<T> renderer = ((EntityRendererProvider<T>) this.renderers.entities.get(type)).m_174009_(new EntityRendererProvider.Context());
		MultiBufferSource buffer = new MultiBufferSource();
		renderer.m_7392_(entity, 0.0F, 0.5F, pose, buffer, 0);
		return buffer.drawn;
	}

	@Test
	void merRenderersDrawTextureGlowAndTridentHalfABlockLowerOnLand() {
		assertTrue(this.layers.layers.containsKey(MerModel.MER_MODEL));
		// m_6853_(true) is set before drawing. The test expects the -0.5 shift while f_19798_ is
		// false and none once it is true.
		var mer = SupernaturalMobs.MER_E.get().m_262496_(this.boot.level(), new BlockPos(3, 64, 0), MobSpawnType.SPAWN_EGG);
		mer.m_6853_(true);
		PoseStack pose = new PoseStack();
		List<MultiBufferSource.Draw> drawn = this.draw(SupernaturalMobs.MER_E.get(), mer, pose);
		// The draw order is fixed: the body texture first, the held item second, and the glow
		// layer third with the eyes render type.
		assertEquals("supernatural:textures/entity/merfolk_emerald.png", drawn.get(0).type().texture().toString());
		assertEquals("eyes supernatural:textures/entity/merfolk_emerald_glow.png", drawn.get(2).type().name() + " " + drawn.get(2).type().texture());
		assertSame(Items.f_42713_, ((ItemStack) drawn.get(1).what()).m_41720_());
		// m31 is the pose's y translation at draw time. The caller's pose must be back to identity
		// afterwards, so the renderer pops what it pushes.
		assertEquals(-0.5F, drawn.get(0).pose().m31());
		assertEquals(new Matrix4f(), pose.pose());
		mer.f_19798_ = true;
		assertEquals(0.0F, this.draw(SupernaturalMobs.MER_E.get(), mer, pose).get(0).pose().m31());
	}

	@Test
	void possessedArmorDrawsEmptyTextureAndArmorOnItsOwnModels() {
		// Head and legs hold the same item, so the armor draws are told apart only by their model
		// instances.
		var armor = SupernaturalMobs.POSSESSED_ARMOR.get().m_20615_(this.boot.level());
		armor.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42416_));
		armor.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42416_));
		List<MultiBufferSource.Draw> drawn = this.draw(SupernaturalMobs.POSSESSED_ARMOR.get(), armor, new PoseStack());
		// The body draws with the empty texture. Each armor piece draws its own PossessedModel
		// instance, distinct from the other and from the body's drawn object.
		assertEquals("supernatural:textures/entity/empty_texture.png", drawn.get(0).type().texture().toString());
		assertInstanceOf(PossessedModel.class, drawn.get(1).what());
		assertInstanceOf(PossessedModel.class, drawn.get(2).what());
		assertTrue(drawn.get(0).what() != drawn.get(1).what());
		assertNotSame(drawn.get(1).what(), drawn.get(2).what());
	}

	@Test
	@SuppressWarnings("unchecked")
	void ritualBlockSpinsItsItemAboveTheBlock() {
		BlockPos pos = new BlockPos(0, 64, 0);
		this.boot.level().m_7731_(pos, SupernaturalBlocks.RITUAL_BLOCK.get().m_49966_(), 3);
		// The expected angle below uses 10.5, which matches 730 minus 720 plus the 0.5 partial
		// tick passed to the renderer.
		this.boot.tick(730);
		RitualBlockEntity ritual = (RitualBlockEntity) this.boot.level().m_7702_(pos);
		var renderer = ((BlockEntityRendererProvider<RitualBlockEntity>) this.renderers.blockEntities.get(SupernaturalBlocks.RITUAL_BLOCK_ENTITY.get())).m_173570_(new BlockEntityRendererProvider.Context());
		MultiBufferSource buffer = new MultiBufferSource();
		renderer.m_6922_(ritual, 0.5F, new PoseStack(), buffer, 0, 0);
		// With slot 0 empty nothing is drawn.
		assertTrue(buffer.drawn.isEmpty());
		ritual.m_6836_(0, new ItemStack(Items.f_42616_));
		renderer.m_6922_(ritual, 0.5F, new PoseStack(), buffer, 0, 0);
		// The item is drawn at the block's center, 0.75 up, and turned about Axis.f_252436_ by
		// 10.5/720·10π, about 0.458 radians. The comparison allows 1e-5 for float error.
		Matrix4f expected = new Matrix4f().translate(0.5F, 0.75F, 0.5F).rotate(Axis.f_252436_.m_252961_((float) (10.5F / 720 * Math.PI * 10.0)));
		assertTrue(expected.equals(buffer.drawn.get(0).pose(), 1e-5F));
	}
}
