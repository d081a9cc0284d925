/*
 * Checks the angel statue. A sneaking player with a pickaxe steps its pose through 1 to 7 and
 * wraps to 1. Without sneaking, the same use turns it and keeps the pose. Only a pickaxe-held
 * player attack or two specific damage types hurt it. Each m_6075_ call with FURIA on burns nearby
 * vampires and ends vexes.
 */
package net.solmetor.supernatural.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraftforge.network.PlayMessages;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalConfig;
import net.solmetor.supernatural.init.SupernaturalMobs;

class AngelEntityTest {
	static AngelEntity angel(Boot boot) {
		return SupernaturalMobs.ANGEL.get().m_262496_(boot.level(), new BlockPos(2, 64, 0), MobSpawnType.SPAWN_EGG);
	}

	@Test
	void aPickaxeStepsThePoseAndTurnsTheStatue() {
		Boot boot = Boot.start();
		AngelEntity angel = angel(boot);
		// customClientSpawn must build an entity of the ANGEL type itself.
		assertSame(SupernaturalMobs.ANGEL.get(), SupernaturalMobs.ANGEL.get().customClientSpawn(new PlayMessages.SpawnEntity(), boot.level()).m_6095_());
		// With an empty hand the interaction fails.
		assertEquals(InteractionResult.FAIL, angel.m_6071_(boot.player(), InteractionHand.MAIN_HAND));
		boot.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new PickaxeItem(new Item.Properties())));
		boot.player().m_20260_(true);
		// Each sneaking pickaxe use adds one to the pose, from 1 up to 7, and the eighth use wraps
		// back to 1.
		for (int pose = 2; pose <= 7; pose++) {
			angel.m_6071_(boot.player(), InteractionHand.MAIN_HAND);
			assertEquals(pose, angel.getAngelPose());
		}
		angel.m_6071_(boot.player(), InteractionHand.MAIN_HAND);
		assertEquals(1, angel.getAngelPose());
		boot.player().m_20260_(false);
		// Without sneaking, a player yaw of 100 turns the angel to -90. The pose stays at 1 and
		// the result is SUCCESS.
		boot.player().m_146922_(100.0F);
		assertEquals(InteractionResult.SUCCESS, angel.m_6071_(boot.player(), InteractionHand.MAIN_HAND));
		assertEquals(-90.0F, angel.m_146908_());
		assertEquals(1, angel.getAngelPose());
	}

	@Test
	void onlyPickaxesAndTwoDamageTypesHurtIt() {
		Boot boot = Boot.start();
		AngelEntity angel = angel(boot);
		// The explosion names the player as attacker while the player holds a plain item, yet it
		// still hurts. So does the second type with no entity at all.
		DamageSource explosion = new DamageSource(DamageTypes.f_268565_, boot.player(), boot.player());
		assertFalse(angel.m_6469_(angel.m_269291_().m_269425_(), 1.0F));
		boot.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new Item(new Item.Properties())));
		assertTrue(angel.m_6469_(explosion, 1.0F));
		assertTrue(angel.m_6469_(new DamageSource(DamageTypes.f_268724_, null, null), 1.0F));
		// A player attack with a plain item is refused, and the same attack with a pickaxe lands.
		// The angel ends at 21 health.
		assertFalse(angel.m_6469_(angel.m_269291_().m_269333_(boot.player()), 1.0F));
		boot.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new PickaxeItem(new Item.Properties())));
		assertTrue(angel.m_6469_(angel.m_269291_().m_269333_(boot.player()), 1.0F));
		assertEquals(21.0F, angel.m_21223_());
	}

	@Test
	void furiaBurnsVampiresAndEndsVexes() {
		Boot boot = Boot.start();
		// The time is set to 18000 before the spawns.
		boot.level().m_8615_(18000);
		AngelEntity angel = angel(boot);
		Vampire vampire = SupernaturalMobs.VAMPIRE.get().m_262496_(boot.level(), new BlockPos(8, 64, 0), MobSpawnType.SPAWN_EGG);
		Spooky ghost = SupernaturalMobs.SPOOKY.get().m_262496_(boot.level(), new BlockPos(4, 64, 0), MobSpawnType.SPAWN_EGG);
		SupernaturalManager.setVampire(ghost, true);
		Vex vex = EntityType.Builder.m_20704_(Vex::new, MobCategory.MONSTER).m_20712_("vex").m_262496_(boot.level(), new BlockPos(4, 64, 0), MobSpawnType.SPAWN_EGG);
		// With FURIA off a call changes nothing. finally turns it back on even if the call throws,
		// so the next call and later tests see it enabled.
		SupernaturalConfig.FURIA.set(false);
		try {
			angel.m_6075_();
		} finally {
			SupernaturalConfig.FURIA.set(true);
		}
		assertFalse(vampire.m_6060_() || vex.f_33978_);
		angel.m_6075_();
		// With FURIA on, one call sets the vampire on fire, sets the vex's f_33978_ and zeroes its
		// f_33979_. The ghost marked a vampire is not burned, and neither is the not-yet-vampire
		// player.
		assertTrue(vampire.m_6060_() && vex.f_33978_);
		assertEquals(0, vex.f_33979_);
		assertFalse(ghost.m_6060_() || boot.player().m_6060_());
		// Once the player is marked a vampire, the next call burns them as well.
		SupernaturalManager.setVampire(boot.player(), true);
		angel.m_6075_();
		assertTrue(boot.player().m_6060_());
	}
}
