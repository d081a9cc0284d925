/*
 * Runs a mob effect whose m_6742_ reads the target's remaining duration of this effect and lays
 * other effects with that duration and amplifier on animals and non-player targets. The check map
 * links the two hooks: m_6742_ stores whether the duration was 1 or less, and m_6386_ reads that
 * flag to decide whether the Spooky it spawns gets the player as owner.
 */
package net.solmetor.supernatural.effect;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.solmetor.supernatural.entity.PossessedArmor;
import net.solmetor.supernatural.entity.Spooky;
import net.solmetor.supernatural.init.SupernaturalEffects;
import net.solmetor.supernatural.init.SupernaturalMobs;

public class Possession extends MobEffect {
	/**
	 * Weak keys mean this map does not keep targets reachable. A target with no entry reads as
	 * false in m_6386_.
	 */
	private final Map<LivingEntity, Boolean> check = new WeakHashMap<>();

	public Possession(MobEffectCategory category, int color) {
		super(category, color);
	}

	public String m_19481_() {
		return "effect.supernatural.possession";
	}

	public void m_6742_(LivingEntity target, int amplifier) {
		int dur = target.m_21124_(SupernaturalEffects.POSSESSION.get()).m_19557_();
		if(target.m_21023_(MobEffects.f_19619_)) {
			// dur was read before the removal, so the rest of this call still uses it.
			target.m_21195_(SupernaturalEffects.POSSESSION.get());
		}
		// check is kept per target; m_6386_ reads the target's own entry when deciding on an owner.
		this.check.put(target, dur <= 1);
		// Animals get m_20254_(5) only when neither m_6060_ nor m_20069_ holds, then f_19620_.
		// Other non-players get f_19606_, and a tamed PossessedArmor also gets f_19605_. Players
		// get nothing extra here.
		if(target instanceof Animal) {
			if(!target.m_6060_() && !target.m_20069_()) {
				target.m_20254_(5);
			}
			target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, dur, amplifier));
		} else if(!(target instanceof Player)) {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19606_, dur, amplifier));
			if(target instanceof PossessedArmor armor && armor.isTamed()) {
				target.m_7292_(new MobEffectInstance(MobEffects.f_19605_, dur, amplifier));
			}
		}
	}

	public void m_6386_(LivingEntity target, AttributeMap map, int amplifier) {
		super.m_6386_(target, map, amplifier);
		// Outside a ServerLevel nothing spawns. Otherwise one Spooky spawns per call, whatever the
		// target type.
		if(target.m_9236_() instanceof ServerLevel lvl) {
			Spooky ghost = SupernaturalMobs.SPOOKY.get().m_262496_(lvl, target.m_20183_(), MobSpawnType.MOB_SUMMONED);
			// An owner is set only for a player, and only when its own last m_6742_ call saw a
			// duration of 1 or less.
			if(this.check.getOrDefault(target, false) && target instanceof Player player) {
				ghost.setOwner(player.m_20148_());
			}
		}
	}

	/**
	 * True for every duration and amplifier, so m_6742_ is asked to run at each chance.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
