/*
 * Tests the Vampire mob. At time 18000 it targets a nearby player and drains health with a spell.
 * It spawns holding the same item every time, with LEECHING at 0, 1 or 2. It burns unless SUN is
 * set. It ignores a player made a vampire by command and counts other vampires, but not that
 * player, as allies.
 */
package net.solmetor.supernatural.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.init.SupernaturalConfig;
import net.solmetor.supernatural.init.SupernaturalEnchantments;
import net.solmetor.supernatural.init.SupernaturalMobs;

class VampireTest {
	static Vampire spawn(Boot boot, int x) {
		return SupernaturalMobs.VAMPIRE.get().m_262496_(boot.level(), new BlockPos(x, 64, 0), MobSpawnType.SPAWN_EGG);
	}

	@Test
	void drainsANearbyPlayerWithTheBloodSpell() {
		Boot boot = Boot.start();
		boot.level().m_8615_(18000);
		Vampire vampire = spawn(boot, 3);
		// Health is lowered to 10 so the gain can be seen. Twenty ticks into the spell the player
		// is at 16 and the vampire at 14.
		vampire.m_21153_(10.0F);
		boot.tick(2);
		assertSame(boot.player(), vampire.m_5448_());
		assertTrue(vampire.m_33736_());
		assertEquals(AbstractIllager.IllagerArmPose.SPELLCASTING, vampire.m_6768_());
		boot.tick(20);
		assertEquals(16.0F, boot.player().m_21223_());
		assertEquals(14.0F, vampire.m_21223_());
		// Twenty more ticks end the spell.
		boot.tick(20);
		assertFalse(vampire.m_33736_());
	}

	@Test
	void spawnsWithAnIronSwordLeechingAtOneTwoOrNone() {
		Boot boot = Boot.start();
		Set<Integer> levels = new HashSet<>();
		// Over 200 spawns all three levels should appear. Any level outside 0 to 2 would also fail
		// the set comparison.
		for (int i = 0; i < 200; i++) {
			Vampire vampire = spawn(boot, 3);
			assertSame(Items.f_42383_, vampire.m_21205_().m_41720_());
			levels.add(EnchantmentHelper.m_44831_(vampire.m_21205_()).getOrDefault(SupernaturalEnchantments.LEECHING.get(), 0));
		}
		assertEquals(Set.of(0, 1, 2), levels);
	}

	@Test
	void burnsInTheSunUnlessSunIsSet() {
		Boot boot = Boot.start();
		Vampire vampire = spawn(boot, 3);
		// One m_8107_ call gives 160 fire ticks and leaves health at 20. With SUN set, the same
		// call leaves fire at 0 and health at 24.
		vampire.m_8107_();
		assertEquals(160, vampire.m_20094_());
		assertEquals(20.0F, vampire.m_21223_());
		Vampire spared = spawn(boot, 5);
		// finally resets SUN to false so later tests see the burning behavior.
		SupernaturalConfig.SUN.set(true);
		try {
			spared.m_8107_();
		} finally {
			SupernaturalConfig.SUN.set(false);
		}
		assertEquals(0, spared.m_20094_());
		assertEquals(24.0F, spared.m_21223_());
	}

	@Test
	void sparesVampirePlayersAndAlliesWithVampires() {
		Boot boot = Boot.start();
		boot.level().m_8615_(18000);
		// After give, the player is not targeted within five ticks. Another vampire counts as an
		// ally, but the player does not.
		boot.run("vampirism give Dev", 4);
		Vampire vampire = spawn(boot, 3);
		boot.tick(5);
		assertNull(vampire.m_5448_());
		assertTrue(vampire.m_7307_(spawn(boot, 5)));
		assertFalse(vampire.m_7307_(boot.player()));
	}
}
