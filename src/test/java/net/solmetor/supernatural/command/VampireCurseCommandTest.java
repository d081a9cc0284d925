/*
 * Runs the vampirism command through the server's dispatcher. give makes the player a vampire and
 * cure undoes it. An unknown name, or a source at permission level 2, raises an exception and
 * leaves the player unchanged.
 */
package net.solmetor.supernatural.command;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalEffects;

class VampireCurseCommandTest {
	@Test
	void giveThenCureThroughTheDispatcher() {
		Boot boot = Boot.start();
		// Four effects of 200 ticks are applied first, to show which ones each subcommand removes.
		// give removes only VAMPIRISM, and cure removes the other three.
		for (MobEffect effect : new MobEffect[] {SupernaturalEffects.VAMPIRISM.get(), MobEffects.f_19600_, MobEffects.f_19598_, MobEffects.f_19596_}) boot.player().m_7292_(new MobEffectInstance(effect, 200, 0));
		boot.run("vampirism give Dev", 4);
		assertTrue(SupernaturalManager.isVampire(boot.player()));
		assertFalse(boot.player().m_21023_(SupernaturalEffects.VAMPIRISM.get()));
		assertTrue(boot.player().m_21023_(MobEffects.f_19600_));
		boot.run("vampirism cure Dev", 4);
		assertFalse(SupernaturalManager.isVampire(boot.player()));
		assertFalse(boot.player().m_21023_(MobEffects.f_19600_) || boot.player().m_21023_(MobEffects.f_19598_) || boot.player().m_21023_(MobEffects.f_19596_));
	}

	@Test
	void unknownPlayersAndLowPermissionsAreRefused() {
		Boot boot = Boot.start();
		// The first call runs at level 4 and fails only on the name. The second uses the real
		// player at level 2, so permission alone refuses it.
		assertEquals("No entity was found", assertThrows(IllegalArgumentException.class, () -> boot.run("vampirism give Nobody", 4)).getMessage());
		assertThrows(IllegalArgumentException.class, () -> boot.server().commands.execute("vampirism give Dev", new CommandSourceStack(boot.server(), boot.player(), 2)));
		assertFalse(SupernaturalManager.isVampire(boot.player()));
	}
}
