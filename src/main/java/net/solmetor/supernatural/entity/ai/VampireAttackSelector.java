/*
 * A target filter that accepts only players whose Vampire flag in SupernaturalManager is unset.
 */
package net.solmetor.supernatural.entity.ai;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.solmetor.supernatural.entity.AbstractVampireEntity;
import net.solmetor.supernatural.events.SupernaturalManager;

/**
 * Vampires hunt players that are not vampires themselves.
 */
public class VampireAttackSelector implements Predicate<LivingEntity> {
	private final AbstractVampireEntity vampire;

	public VampireAttackSelector(AbstractVampireEntity source) {
		this.vampire = source;
	}

	public boolean test(@Nullable LivingEntity target) {
		// A null target fails the instanceof check, so it is rejected; non-player mobs are never
		// accepted.
		return target instanceof Player && !SupernaturalManager.isVampire(target);
	}
}
