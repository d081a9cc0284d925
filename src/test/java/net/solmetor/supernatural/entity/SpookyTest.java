/*
 * Covers the Spooky ghost and the possession effect it spreads. A hit on a creature applies
 * possession and a second effect, then removes the ghost with a poof sound. With ARMOR on, it
 * turns a nearby stand that has a helmet into tamed PossessedArmor. It keeps its owner through
 * save and load, and vanishes when the time becomes 1000. Possession acts differently by host, and
 * on a player it leaves a ghost whose owner depends on how it ended.
 */
package net.solmetor.supernatural.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.init.SupernaturalConfig;
import net.solmetor.supernatural.init.SupernaturalEffects;
import net.solmetor.supernatural.init.SupernaturalMobs;
import net.solmetor.supernatural.init.SupernaturalModSounds;

class SpookyTest {
	/**
	 * A bare Animal subclass, used as an ordinary creature host and target.
	 */
	static class Cow extends Animal {
		Cow(EntityType<Cow> type, Level level) { super(type, level); }
	}

	/**
	 * Places every helper entity at (4.5, 64, 0.5), in the block where ghost spawns, so the
	 * entities are in reach.
	 */
	static <T extends LivingEntity> T add(Boot boot, EntityType<T> type) {
		T entity = type.m_20615_(boot.level());
		entity.m_6034_(4.5, 64, 0.5);
		boot.level().m_7967_(entity);
		return entity;
	}

	/**
	 * armored puts an item in the head slot. The ghost and its selector act only on stands that
	 * have one.
	 */
	static ArmorStand stand(Boot boot, boolean armored) {
		ArmorStand stand = add(boot, EntityType.Builder.m_20704_(ArmorStand::new, MobCategory.MISC).m_20712_("armor_stand"));
		if (armored) stand.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42416_));
		return stand;
	}

	static Spooky ghost(Boot boot) {
		// Sets the time to 18000 on every call, before spawning. At 1000 the ghost vanishes, as
		// the daylight test shows.
		boot.level().m_8615_(18000);
		return SupernaturalMobs.SPOOKY.get().m_262496_(boot.level(), new BlockPos(4, 64, 0), MobSpawnType.SPAWN_EGG);
	}

	@Test
	void possessesWhatItHitsAndPoofs() {
		Boot boot = Boot.start();
		Spooky ghost = ghost(boot);
		Cow cow = add(boot, EntityType.Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20712_("cow"));
		// The hit gives 6000 ticks of possession and 32 of f_19610_, and uses up the ghost.
		ghost.m_7327_(cow);
		assertEquals(6000, cow.m_21124_(SupernaturalEffects.POSSESSION.get()).m_19557_());
		assertEquals(32, cow.m_21124_(MobEffects.f_19610_).m_19557_());
		assertTrue(ghost.m_213877_());
		assertTrue(boot.level().sounds.contains(SupernaturalModSounds.SPOOK_POOF.get()));
	}

	@Test
	void turnsAnArmoredStandIntoPossessedArmor() {
		Boot boot = Boot.start();
		Spooky ghost = ghost(boot);
		ghost.setOwner(boot.player().m_20148_());
		ArmorStand bare = stand(boot, false);
		// A stand with no armor is left alone and the ghost stays.
		ghost.m_6075_();
		assertFalse(bare.m_213877_() || ghost.m_213877_());
		bare.m_146870_();
		ArmorStand stand = stand(boot, true);
		ghost.m_6075_();
		assertTrue(stand.m_213877_() && ghost.m_213877_());
		PossessedArmor armor = boot.level().m_45976_(PossessedArmor.class, stand.m_20191_()).get(0);
		assertSame(Items.f_42416_, armor.m_6844_(EquipmentSlot.HEAD).m_41720_());
		// The new armor wears the stand's helmet, is tamed, and holds an enchanted main-hand item.
		// The stand and the ghost are both gone.
		assertTrue(armor.isTamed() && armor.m_21205_().m_41793_());
		// With ARMOR off, the ghost ignores an armored stand and its selector refuses one. finally
		// sets the flag back so later tests have it on.
		SupernaturalConfig.ARMOR.set(false);
		try {
			Spooky idle = ghost(boot);
			stand(boot, true);
			idle.m_6075_();
			assertFalse(idle.m_213877_());
			assertFalse(new Spooky.SpookAttackSelector(idle).test(stand(boot, true)));
		} finally {
			SupernaturalConfig.ARMOR.set(true);
		}
	}

	@Test
	void poofsInDaylightAndKeepsItsOwner() {
		Boot boot = Boot.start();
		Spooky ghost = ghost(boot);
		ghost.setOwner(boot.player().m_20148_());
		// At 18000 one call leaves the owned ghost in place.
		ghost.m_6075_();
		assertFalse(ghost.m_213877_());
		CompoundTag saved = new CompoundTag();
		ghost.m_7380_(saved);
		Spooky loaded = SupernaturalMobs.SPOOKY.get().m_20615_(boot.level());
		loaded.m_7378_(saved);
		assertEquals(boot.player().m_20148_(), loaded.getOwner());
		Cow cow = add(boot, EntityType.Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20712_("cow"));
		// After the time changes to 1000, one tick removes the ghost, and the cow next to it is
		// not possessed.
		boot.level().m_8615_(1000);
		boot.tick(1);
		assertTrue(ghost.m_213877_() && !cow.m_21023_(SupernaturalEffects.POSSESSION.get()));
	}

	@Test
	void possessionActsByKindAndLeavesAGhost() {
		Boot boot = Boot.start();
		boot.level().m_8615_(18000);
		Cow cow = add(boot, EntityType.Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20712_("cow"));
		PossessedArmor armor = add(boot, SupernaturalMobs.POSSESSED_ARMOR.get());
		armor.setOwner(boot.player().m_20148_());
		Cow glowing = add(boot, EntityType.Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20712_("cow"));
		glowing.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0));
		// Three hosts and the player get 100 ticks of possession, and one extra cow gets only 2.
		// The two-tick run therefore sees that short effect end.
		for (LivingEntity entity : List.of(cow, armor, glowing)) entity.m_7292_(new MobEffectInstance(SupernaturalEffects.POSSESSION.get(), 100, 0));
		boot.player().m_7292_(new MobEffectInstance(SupernaturalEffects.POSSESSION.get(), 100, 0));
		add(boot, EntityType.Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20712_("cow")).m_7292_(new MobEffectInstance(SupernaturalEffects.POSSESSION.get(), 2, 0));
		boot.tick(2);
		// The possessed cow is on fire and has f_19620_. The owned armor gains f_19606_ and
		// f_19605_. The cow with f_19619_ has already lost possession.
		assertTrue(cow.m_6060_() && cow.m_21023_(MobEffects.f_19620_));
		assertTrue(armor.m_21023_(MobEffects.f_19606_) && armor.m_21023_(MobEffects.f_19605_));
		assertFalse(glowing.m_21023_(SupernaturalEffects.POSSESSION.get()));
		boot.player().m_21195_(SupernaturalEffects.POSSESSION.get());
		// After the player's possession is removed early, a ghost with no owner is in the player's
		// box. It is removed so that the next lookup finds only the new ghost.
		Spooky unowned = boot.level().m_45976_(Spooky.class, boot.player().m_20191_()).get(0);
		assertNull(unowned.getOwner());
		unowned.m_146870_();
		// A 2-tick possession that runs out on the player leaves a ghost owned by that player.
		boot.player().m_7292_(new MobEffectInstance(SupernaturalEffects.POSSESSION.get(), 2, 0));
		boot.tick(2);
		assertEquals(boot.player().m_20148_(), boot.level().m_45976_(Spooky.class, boot.player().m_20191_()).get(0).getOwner());
	}

	@Test
	void selectorRefusesThePossessedAndFollowsTheTag() {
		Boot boot = Boot.start();
		// The selector accepts a cow and an armored stand, and refuses a bare stand and a vampire.
		// It also refuses the cow once that cow is possessed.
		Spooky.SpookAttackSelector selector = new Spooky.SpookAttackSelector(ghost(boot));
		Cow cow = add(boot, EntityType.Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20712_("cow"));
		assertTrue(selector.test(cow) && selector.test(stand(boot, true)));
		assertFalse(selector.test(stand(boot, false)) || selector.test(add(boot, SupernaturalMobs.VAMPIRE.get())));
		cow.m_7292_(new MobEffectInstance(SupernaturalEffects.POSSESSION.get(), 100, 0));
		assertFalse(selector.test(cow));
	}
}
