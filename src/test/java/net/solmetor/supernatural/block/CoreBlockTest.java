/*
 * Exercises the core block through its use method on a newly booted server for each test. The
 * tests cover charging the core with one item, the rain ritual that makes an artificer, the
 * artificer's tool change and crafting, and the rule that off-hand stacks are ignored. Helpers
 * place blocks, fill the main hand and call use directly. Results are read from the POWERED
 * property and from the item entities dropped around the core.
 */
package net.solmetor.supernatural.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalBlocks;
import net.solmetor.supernatural.init.SupernaturalEnchantments;
import net.solmetor.supernatural.init.SupernaturalItems;

class CoreBlockTest {
	/**
	 * The core sits at (0, 65, 0), and made() searches the box from (-1, 60, -1) to (2, 70, 2)
	 * around it.
	 */
	static final BlockPos CORE = new BlockPos(0, 65, 0);
	Boot boot;

	@BeforeEach
	void start() {
		this.boot = Boot.start();
		this.set(CORE, SupernaturalBlocks.CORE_BLOCK.get());
	}

	void set(BlockPos pos, Block block) {
		this.boot.level().m_7731_(pos, block.m_49966_(), 3);
	}

	InteractionResult use(Item held, int count) {
		this.boot.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held, count));
		BlockState state = this.boot.level().m_8055_(CORE);
		// Passes null as the hit result, so the core's use path must not read it.
		return state.m_60734_().m_6227_(state, this.boot.level(), CORE, this.boot.player(), InteractionHand.MAIN_HAND, null);
	}

	boolean powered() {
		return this.boot.level().m_8055_(CORE).m_61143_(CoreBlock.POWERED);
	}

	List<ItemStack> made() {
		return this.boot.level().m_45976_(ItemEntity.class, new AABB(-1, 60, -1, 2, 70, 2)).stream().map(ItemEntity::m_32055_).toList();
	}

	@Test
	void aTotemChargesTheCoreUnlessTheHolderIsCreative() {
		// One Items.f_42747_ powers the core and is used up, leaving the main hand empty.
		assertEquals(InteractionResult.SUCCESS, this.use(Items.f_42747_, 1));
		assertTrue(this.powered() && this.boot.player().m_21205_().m_41619_());
		// Swapping in the power block and back leaves a new core in its default, unpowered state.
		this.set(CORE, SupernaturalBlocks.POWER_BLOCK.get());
		this.set(CORE, SupernaturalBlocks.CORE_BLOCK.get());
		// With f_35937_ set on the player's abilities, the core still powers but the held stack
		// stays.
		this.boot.player().m_150110_().f_35937_ = true;
		this.use(Items.f_42747_, 1);
		assertTrue(this.powered() && this.boot.player().m_21205_().m_150930_(Items.f_42747_));
	}

	@Test
	void theRitualInTheRainMakesAnArtificer() {
		this.use(Items.f_42747_, 1);
		// Sets the level-data flag that the test name calls rain, then lays f_152504_ on three
		// neighbouring positions and f_50143_ on the position from m_7494_.
		this.boot.level().m_6106_().m_5565_(true);
		for (BlockPos pos : List.of(CORE.m_122024_(), CORE.m_122029_(), CORE.m_7495_())) this.set(pos, Blocks.f_152504_);
		this.set(CORE.m_7494_(), Blocks.f_50143_);
		// Without the f_152587_ block two steps out, the use leaves the player no artificer.
		this.use(Items.f_42416_, 1);
		assertFalse(SupernaturalManager.isArtificer(this.boot.player()));
		this.set(CORE.m_6630_(2), Blocks.f_152587_);
		// With the last block in place the ritual succeeds.
		assertEquals(InteractionResult.SUCCESS, this.use(Items.f_42416_, 1));
		assertTrue(SupernaturalManager.isArtificer(this.boot.player()));
		// Afterwards the player is at 1.0 health and all six ritual positions hold
		// Blocks.f_50016_. A bolt with f_20862_ set stands at (0.5, 64, 0.5), the centre of the
		// core's column one block lower, and the player is at height 64.
		assertEquals(1.0F, this.boot.player().m_21223_());
		assertTrue(List.of(CORE, CORE.m_122024_(), CORE.m_122029_(), CORE.m_7495_(), CORE.m_7494_(), CORE.m_6630_(2)).stream().allMatch(p -> this.boot.level().m_8055_(p).m_60734_() == Blocks.f_50016_));
		LightningBolt bolt = this.boot.level().m_45976_(LightningBolt.class, new AABB(-1, 60, -1, 2, 70, 2)).get(0);
		assertTrue(bolt.f_20862_);
		assertEquals(new Vec3(0.5, 64, 0.5), new Vec3(bolt.m_20185_(), bolt.m_20186_(), bolt.m_20189_()));
		assertEquals(64.0, this.boot.player().m_20186_());
	}

	@Test
	void anArtificerMakesToolsUnbreakableAndCraftsOnThePoweredCore() {
		this.use(Items.f_42747_, 1);
		// The artificer flag is set directly through SupernaturalManager, skipping the ritual.
		SupernaturalManager.setArtificer(this.boot.player(), true);
		this.boot.player().m_150109_().m_6836_(5, new ItemStack(Items.f_42416_, 6));
		ItemStack sword = new ItemStack(Items.f_42383_);
		// Three enchantments go on the sword, and only leeching at level 2 must survive.
		sword.m_41663_(Enchantments.f_44986_, 3);
		sword.m_41663_(Enchantments.f_44962_, 1);
		sword.m_41663_(SupernaturalEnchantments.LEECHING.get(), 2);
		this.boot.player().m_21008_(InteractionHand.MAIN_HAND, sword);
		BlockState state = this.boot.level().m_8055_(CORE);
		// Using the core with the sword spends some of the six f_42416_ in slot 5. The check
		// allows 0 to 4 left, so at least 2 are taken, and the sword stops reporting m_41763_.
		assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, this.boot.level(), CORE, this.boot.player(), InteractionHand.MAIN_HAND, null));
		assertFalse(sword.m_41763_());
		assertEquals(Map.of(SupernaturalEnchantments.LEECHING.get(), 2), EnchantmentHelper.m_44831_(sword));
		int left = this.boot.player().m_150109_().m_8020_(5).m_41613_();
		assertTrue(left >= 0 && left <= 4);
		// With twelve f_42416_ in hand, at least 6 are taken and 4 or more cannonballs drop, never
		// more than were taken. For example, 8 taken allows 4 to 8 cannonballs, and the first
		// dropped item must be CANNONBALL.
		assertEquals(InteractionResult.SUCCESS, this.use(Items.f_42416_, 12));
		int taken = 12 - this.boot.player().m_21205_().m_41613_();
		int balls = this.made().get(0).m_41613_();
		assertTrue(taken >= 6 && balls >= 4 && balls <= taken);
		assertSame(SupernaturalItems.CANNONBALL.get(), this.made().get(0).m_41720_());
		// Holding f_41913_ without the other materials passes, leaving the core powered and all 12
		// in hand.
		assertEquals(InteractionResult.PASS, this.use(Items.f_41913_, 12));
		assertTrue(this.powered() && this.boot.player().m_21205_().m_41613_() == 12);
		// With 12 f_42451_ in slot 6 and one f_42264_ in slot 7, the same use crafts a cannon and
		// drains the core's power.
		this.boot.player().m_150109_().m_6836_(6, new ItemStack(Items.f_42451_, 12));
		this.boot.player().m_150109_().m_6836_(7, new ItemStack(Items.f_42264_));
		assertEquals(InteractionResult.SUCCESS, this.use(Items.f_41913_, 12));
		assertFalse(this.powered());
		assertTrue(this.made().stream().anyMatch(s -> s.m_150930_(SupernaturalItems.CANNON.get())));
	}

	@Test
	void materialsOnlyInTheOffHandAreNotUsed() {
		this.use(Items.f_42747_, 1);
		SupernaturalManager.setArtificer(this.boot.player(), true);
		// Six f_42416_ in the off hand are not counted: the sword use passes, the sword keeps
		// reporting m_41763_ true, and the off hand keeps all six.
		this.boot.player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42416_, 6));
		assertEquals(InteractionResult.PASS, this.use(Items.f_42383_, 1));
		assertTrue(this.boot.player().m_21205_().m_41763_() && this.boot.player().m_21206_().m_41613_() == 6);
		this.boot.player().m_150109_().m_6836_(6, new ItemStack(Items.f_42451_, 12));
		// Likewise an f_42264_ in the off hand does not complete the cannon recipe, so slot 6's 12
		// f_42451_ stay untouched.
		this.boot.player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42264_));
		assertEquals(InteractionResult.PASS, this.use(Items.f_41913_, 12));
		assertEquals(12, this.boot.player().m_150109_().m_8020_(6).m_41613_());
	}
}
