/*
 * Exercises the cannon item in a world made by Boot.start(). holdingCannons builds one shared
 * scene with a block at (0, 63, 0) and two cannons in the main hand. useOn clicks one face of that
 * block with the held item, and cannons collects the Cannon entities around that column. The first
 * test loads a cannon type and places it. The second steps through each refusal on one reused
 * scene, so the order of its moves matters.
 */
package net.solmetor.supernatural.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.entity.Cannon;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalItems;

class CannonItemTest {
	/**
	 * The hit always targets the block at (0, 63, 0), so an UP click aims at the space at y 64
	 * where the cannon appears.
	 */
	static InteractionResult useOn(Boot boot, Direction face) {
		return boot.player().m_21205_().m_41720_().m_6225_(new UseOnContext(boot.player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, face, new BlockPos(0, 63, 0), false)));
	}

	static Boot holdingCannons(boolean artificer) {
		Boot boot = Boot.start();
		boot.level().m_7731_(new BlockPos(0, 63, 0), Blocks.f_152504_.m_49966_(), 3);
		boot.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SupernaturalItems.CANNON.get(), 2));
		// Standing at (5, 64, 5) keeps the player out of the placement space at (0, 64, 0).
		boot.player().m_6034_(5, 64, 5);
		SupernaturalManager.setArtificer(boot.player(), artificer);
		return boot;
	}

	static List<Cannon> cannons(Boot boot) {
		// The box spans x and z from -1 to 2 and y from 60 to 70, which encloses that placement
		// space.
		return boot.level().m_45976_(Cannon.class, new AABB(-1, 60, -1, 2, 70, 2));
	}

	@Test
	void anArtificerLoadsAndPlacesACannon() {
		Boot boot = holdingCannons(true);
		boot.player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_151052_));
		// This call has no block hit; with that off-hand item it returns CONSUME and writes
		// CannonType 2 into the stack's tag, which later becomes the cannon's TYPE.
		assertEquals(InteractionResult.CONSUME, boot.player().m_21205_().m_41720_().m_7203_(boot.level(), boot.player(), InteractionHand.MAIN_HAND).m_19089_());
		assertEquals(2, boot.player().m_21205_().m_41783_().m_128451_("CannonType"));
		boot.player().m_146922_(100.0F);
		// A block at y 65 does not stop placement; only an occupied target space does.
		boot.level().m_7731_(new BlockPos(0, 65, 0), Blocks.f_152504_.m_49966_(), 3);
		assertEquals(InteractionResult.SUCCESS, useOn(boot, Direction.UP));
		Cannon cannon = cannons(boot).get(0);
		// The cannon is centred above the clicked top face: 0 + 0.5, 63 + 1, 0 + 0.5.
		assertEquals(new Vec3(0.5, 64, 0.5), new Vec3(cannon.m_20185_(), cannon.m_20186_(), cannon.m_20189_()));
		assertEquals(-90.0F, cannon.m_146908_());
		assertEquals(boot.player().m_20148_(), cannon.getOwner());
		assertEquals(2, cannon.getCannonStack().m_41613_());
		assertEquals(2, cannon.m_20088_().m_135370_(Cannon.TYPE));
		assertEquals(1, boot.player().m_21205_().m_41613_());
	}

	@Test
	void refusesUndersidesNonArtificersAndBlockedPlaces() {
		Boot boot = holdingCannons(true);
		// An underside click gives FAIL, while the blocked cases below give PASS.
		assertEquals(InteractionResult.FAIL, useOn(boot, Direction.DOWN));
		boot.player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42416_));
		// The player standing in the placement space blocks it.
		boot.player().m_6034_(0.5, 64, 0.5);
		assertEquals(InteractionResult.PASS, useOn(boot, Direction.UP));
		boot.player().m_6034_(5, 64, 5);
		boot.level().m_7731_(new BlockPos(0, 64, 0), Blocks.f_152504_.m_49966_(), 3);
		assertEquals(InteractionResult.PASS, useOn(boot, Direction.UP));
		assertTrue(cannons(boot).isEmpty());
		// Neither PASS placed a cannon or used up an item.
		assertEquals(2, boot.player().m_21205_().m_41613_());
		SupernaturalManager.setArtificer(boot.player(), false);
		assertEquals(InteractionResult.FAIL, useOn(boot, Direction.UP));
		assertEquals(InteractionResult.PASS, boot.player().m_21205_().m_41720_().m_7203_(boot.level(), boot.player(), InteractionHand.MAIN_HAND).m_19089_());
	}
}
