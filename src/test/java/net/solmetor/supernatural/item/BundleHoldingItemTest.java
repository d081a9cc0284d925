/*
 * Tests the bundle of holding through its slot and cursor click handlers. It holds at most 256
 * items and hands back the newest stored stack first. It reports a bar value and a fullness
 * tooltip, and spills its contents on use. Two empty bundles make a bomb that sends the holder to
 * the End. A vanishing-cursed bundle that is swapped out, or a dropped one that is destroyed,
 * drops its contents. contents reads the stored stacks back through the tooltip image, and drops
 * lists item entities in a box around the origin.
 */
package net.solmetor.supernatural.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.BundleTooltip;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.init.SupernaturalItems;
import net.solmetor.supernatural.init.SupernaturalModSounds;

class BundleHoldingItemTest {
	Boot boot;
	BundleHoldingItem item;

	@BeforeEach
	void start() {
		this.boot = Boot.start();
		this.item = (BundleHoldingItem) SupernaturalItems.BUNDLE_HOLDING.get();
	}

	/**
	 * Wraps stack in a Slot so the click handlers have something to take from or put into.
	 */
	static Slot slot(ItemStack stack) {
		Slot slot = new Slot();
		slot.m_5852_(stack);
		return slot;
	}

	List<ItemStack> contents(ItemStack bundle) {
		return ((BundleTooltip) this.item.m_142422_(bundle).get()).m_150677_();
	}

	List<ItemEntity> drops() {
		return boot.level().m_45976_(ItemEntity.class, new AABB(-5, 60, -5, 5, 70, 5));
	}

	@Test
	void storesFromSlotsAndCursorAndGivesTheNewestBack() {
		ItemStack bundle = new ItemStack(this.item);
		// A primary click stores nothing, and a secondary click takes all 50.
		assertFalse(this.item.m_142207_(bundle, slot(new ItemStack(Items.f_42416_, 50)), ClickAction.PRIMARY, boot.player()));
		assertTrue(this.item.m_142207_(bundle, slot(new ItemStack(Items.f_42416_, 50)), ClickAction.SECONDARY, boot.player()));
		ItemStack cursor = new ItemStack(Items.f_42416_, 20);
		// The cursor's 20 are all taken. The 70 items are listed as 6 then 64, newest first.
		assertTrue(this.item.m_142305_(bundle, cursor, slot(ItemStack.f_41583_), ClickAction.SECONDARY, boot.player(), stack -> true));
		assertTrue(cursor.m_41619_());
		assertEquals(List.of(6, 64), this.contents(bundle).stream().map(ItemStack::m_41613_).toList());
		Slot empty = slot(ItemStack.f_41583_);
		// A secondary click on an empty slot puts back the first listed stack of 6. An empty
		// cursor then receives the 64 through the consumer, after which m_142522_ is false.
		this.item.m_142207_(bundle, empty, ClickAction.SECONDARY, boot.player());
		assertEquals(6, empty.m_7993_().m_41613_());
		List<ItemStack> taken = new ArrayList<>();
		this.item.m_142305_(bundle, ItemStack.f_41583_, slot(ItemStack.f_41583_), ClickAction.SECONDARY, boot.player(), taken::add);
		assertEquals(64, taken.get(0).m_41613_());
		assertFalse(this.item.m_142522_(bundle));
	}

	@Test
	void holds256AtMostAndShowsItsWeight() {
		ItemStack bundle = new ItemStack(this.item);
		// Five clicks offer 320, but only 256 are stored. m_142158_ gives 13 when full and 4 at 64
		// items, matching 1 + 12·64/256 = 4.
		for (int i = 0; i < 5; i++) this.item.m_142207_(bundle, slot(new ItemStack(Items.f_42416_, 64)), ClickAction.SECONDARY, boot.player());
		assertEquals(256, this.contents(bundle).stream().mapToInt(ItemStack::m_41613_).sum());
		assertEquals(13, this.item.m_142158_(bundle));
		List<Component> lines = new ArrayList<>();
		this.item.m_7373_(bundle, boot.level(), lines, null);
		assertEquals("item.minecraft.bundle.fullness [256, 256]", lines.get(0).getString());
		ItemStack half = new ItemStack(this.item);
		this.item.m_142207_(half, slot(new ItemStack(Items.f_42416_, 64)), ClickAction.SECONDARY, boot.player());
		assertEquals(4, this.item.m_142158_(half));
	}

	@Test
	void useDropsTheContents() {
		ItemStack bundle = new ItemStack(this.item);
		boot.player().m_21008_(InteractionHand.MAIN_HAND, bundle);
		// Using an empty bundle fails. With 10 stored, use returns CONSUME, drops all 10 as one
		// entity, and empties the bundle.
		assertEquals(InteractionResult.FAIL, this.item.m_7203_(boot.level(), boot.player(), InteractionHand.MAIN_HAND).m_19089_());
		this.item.m_142207_(bundle, slot(new ItemStack(Items.f_42416_, 10)), ClickAction.SECONDARY, boot.player());
		assertEquals(InteractionResult.CONSUME, this.item.m_7203_(boot.level(), boot.player(), InteractionHand.MAIN_HAND).m_19089_());
		assertEquals(10, this.drops().get(0).m_32055_().m_41613_());
		assertTrue(this.contents(bundle).isEmpty());
	}

	@Test
	void twoEmptyBundlesMakeABombThatSendsItsHolderToTheEnd() {
		// A stack of two bundles takes the empty bundle out of the other slot. One tick later,
		// held in the main hand, it moves the player to the End at y 0 and uses up one bundle. It
		// leaves one particle event in each level, one sound in the End and two in the starting
		// level.
		ItemStack bomb = new ItemStack(this.item, 2);
		Slot other = slot(new ItemStack(this.item));
		this.item.m_142207_(bomb, other, ClickAction.SECONDARY, boot.player());
		assertTrue(other.m_7993_().m_41619_());
		boot.player().m_21008_(InteractionHand.MAIN_HAND, bomb);
		boot.tick(1);
		Level end = boot.server().m_129880_(Level.f_46430_);
		assertSame(end, boot.player().m_9236_());
		assertEquals(0.0, boot.player().m_20186_());
		assertEquals(1, bomb.m_41613_());
		assertTrue(boot.level().particles.size() == 1 && end.particles.size() == 1 && end.sounds.size() == 1 && boot.level().sounds.size() == 2);
	}

	@Test
	void vanishingOrDestroyedBundlesDropTheirContents() {
		ItemStack cursed = new ItemStack(this.item);
		this.item.m_142207_(cursed, slot(new ItemStack(Items.f_42416_, 10)), ClickAction.SECONDARY, boot.player());
		// vanishing_curse is looked up by registry id. One tick in slot 3 turns the bundle into
		// BUNDLE_VANISHING and drops its 10 items.
		cursed.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("vanishing_curse")), 1);
		boot.player().m_150109_().m_6836_(3, cursed);
		boot.tick(1);
		assertSame(SupernaturalItems.BUNDLE_VANISHING.get(), boot.player().m_150109_().m_8020_(3).m_41720_());
		assertEquals(10, this.drops().get(0).m_32055_().m_41613_());
		ItemStack lying = new ItemStack(this.item);
		this.item.m_142207_(lying, slot(new ItemStack(Items.f_42616_, 5)), ClickAction.SECONDARY, boot.player());
		// A dropped bundle's item entity, hurt until removed, leaves its stored item behind as an
		// entity.
		ItemEntity entity = boot.player().m_19983_(lying);
		entity.m_6469_(boot.player().m_269291_().m_269425_(), 5.0F);
		assertTrue(entity.m_213877_());
		assertTrue(this.drops().stream().anyMatch(e -> e.m_32055_().m_150930_(Items.f_42616_)));
	}
}
