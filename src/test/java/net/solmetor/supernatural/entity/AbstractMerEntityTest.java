/*
 * Tests the mer behavior in AbstractMerEntity through a MerA spawned at (4, 64, 0). It covers the
 * trident throw and its return, keeping that state across save and load, and the choice of target.
 * It also covers air use out of water and the move control's push. Other builds throwaway monster
 * types whose ids decide whether the mer targets them.
 */
package net.solmetor.supernatural.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.init.SupernaturalMobs;

class AbstractMerEntityTest {
	/**
	 * A bare Monster subclass. The builder's id is the only thing that separates the zombie from
	 * the drowned here.
	 */
	static class Other extends Monster {
		Other(EntityType<Other> type, Level level) { super(type, level); }
	}

	static MerA spawn(Boot boot) {
		return SupernaturalMobs.MER_A.get().m_262496_(boot.level(), new BlockPos(4, 64, 0), MobSpawnType.SPAWN_EGG);
	}

	static Other other(Boot boot, String id, double x) {
		Other other = EntityType.Builder.m_20704_(Other::new, MobCategory.MONSTER).m_20712_(id).m_20615_(boot.level());
		other.m_6034_(x, 64, 0.5);
		boot.level().m_7967_(other);
		return other;
	}

	@Test
	void throwsItsTridentAndReclaimsIt() {
		Boot boot = Boot.start();
		MerA mer = spawn(boot);
		assertSame(Items.f_42713_, mer.m_21205_().m_41720_());
		// The throw empties the main hand, owns the thrown trident, and sets the cooldown to 1200.
		mer.m_6504_(boot.player(), 1.0F);
		ThrownTrident thrown = boot.level().m_45976_(ThrownTrident.class, mer.m_20191_().m_82400_(2)).get(0);
		assertSame(mer, thrown.m_19749_());
		assertTrue(mer.m_21205_().m_41619_());
		assertEquals(1200, mer.getCD());
		// Twenty calls leave the hand empty. The 21st returns the trident and removes the thrown
		// entity, well before a 1200 cooldown would run out.
		for (int i = 0; i < 20; i++) mer.m_6075_();
		assertTrue(mer.m_21205_().m_41619_());
		mer.m_6075_();
		assertSame(Items.f_42713_, mer.m_21205_().m_41720_());
		assertTrue(thrown.m_213877_());
		mer.m_6504_(boot.player(), 1.0F);
		// Here the thrown trident is removed directly and the cooldown is forced to 1. One call
		// then restores the trident through the cooldown alone.
		boot.level().m_45976_(ThrownTrident.class, mer.m_20191_().m_82400_(2)).get(0).m_146870_();
		mer.setCD(1);
		mer.m_6075_();
		assertSame(Items.f_42713_, mer.m_21205_().m_41720_());
	}

	@Test
	void saveAndLoadKeepTheThrow() {
		Boot boot = Boot.start();
		MerA mer = spawn(boot);
		mer.m_6504_(boot.player(), 1.0F);
		CompoundTag saved = new CompoundTag();
		mer.m_7380_(saved);
		MerA loaded = SupernaturalMobs.MER_A.get().m_20615_(boot.level());
		loaded.m_7378_(saved);
		CompoundTag again = new CompoundTag();
		loaded.m_7380_(again);
		// Writing the loaded copy again must give an identical tag, so every saved field,
		// including the 1200 cooldown, is read back.
		assertEquals(saved, again);
		assertEquals(1200, loaded.getCD());
	}

	@Test
	void targetsPlayersAndMerryTypesOnly() {
		Boot boot = Boot.start();
		// The player is moved far away, so only the monsters added next are nearby candidates.
		boot.player().m_6034_(100, 64, 100);
		MerA mer = spawn(boot);
		// A zombie-id monster at x 6.5 is ignored. A drowned-id one at 7.5 becomes the target, and
		// the selector still accepts the player.
		other(boot, "zombie", 6.5);
		boot.tick(1);
		assertNull(mer.m_5448_());
		Other drowned = other(boot, "drowned", 7.5);
		boot.tick(1);
		assertSame(drowned, mer.m_5448_());
		assertTrue(new AbstractMerEntity.MerAttackSelector(mer).test(boot.player()));
	}

	@Test
	void runsOutOfAirOnLandAndBreathesInWater() {
		Boot boot = Boot.start();
		MerA mer = spawn(boot);
		// With air at 0 out of water, it drops by one per tick to -19. The twentieth tick sets it
		// back to 0 and takes 2 health, from 20 to 18. Two ticks with f_19798_ set refill it to
		// 300, and one tick without costs 1.
		mer.m_20301_(0);
		boot.tick(19);
		assertEquals(-19, mer.m_20146_());
		assertEquals(20.0F, mer.m_21223_());
		boot.tick(1);
		assertEquals(0, mer.m_20146_());
		assertEquals(18.0F, mer.m_21223_());
		mer.f_19798_ = true;
		boot.tick(2);
		assertEquals(300, mer.m_20146_());
		mer.f_19798_ = false;
		boot.tick(1);
		assertEquals(299, mer.m_20146_());
	}

	@Test
	void moveControlPushesTowardItsOrderAndStopsWithout() {
		Boot boot = Boot.start();
		MerA mer = spawn(boot);
		mer.m_21573_().m_5624_(boot.player(), 1.0D);
		mer.m_21566_().m_6849_(10.5, 64, 0.5, 1.0);
		mer.m_21566_().m_8126_();
		// speed is 0.125·0.7 = 0.0875, and the first push adds speed·0.035 ≈ 0.0030625 to x. After
		// m_21561_(true), the second push adds (0.0875 + 0.125·0.6125)·0.06 ≈ 0.0098438, for a
		// total of about 0.0129063.
		double speed = 0.125 * 0.7;
		assertEquals(speed * 0.035, mer.m_20184_().f_82479_(), 1e-6);
		mer.m_21561_(true);
		mer.m_21566_().m_8126_();
		assertEquals(speed * 0.035 + (speed + 0.125 * (0.7 - speed)) * 0.06, mer.m_20184_().f_82479_(), 1e-6);
		// Once navigation stops, the next push sets the speed to 0.
		mer.m_21573_().m_26573_();
		mer.m_21566_().m_8126_();
		assertEquals(0.0F, mer.m_6113_());
	}
}
