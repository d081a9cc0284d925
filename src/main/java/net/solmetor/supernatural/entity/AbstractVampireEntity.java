/*
 * Builds a spellcasting illager monster that fights in melee, casts spells through the
 * supernatural spell goals, and targets whatever VampireAttackSelector accepts. Each server AI
 * step recomputes a ground navigation flag from a ServerLevel check at its block position, and
 * halts navigation while m_33736_() holds. Unless the SUN config is set, every living tick with
 * m_21527_() true sets it alight and damages it. setIsCastingSpell and setSpellCastingTime let
 * other code drive the spell state that m_33736_() and the arm pose read.
 */
package net.solmetor.supernatural.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RestrictSunGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.solmetor.supernatural.entity.ai.SupernaturalBloodSpellGoal;
import net.solmetor.supernatural.entity.ai.SupernaturalSpellcasterGoal;
import net.solmetor.supernatural.entity.ai.VampireAttackSelector;
import net.solmetor.supernatural.init.SupernaturalConfig;
import net.solmetor.supernatural.init.SupernaturalModSounds;

public class AbstractVampireEntity extends SpellcasterIllager {
	public AbstractVampireEntity(EntityType<? extends AbstractVampireEntity> type, Level world) {
		super(type, world);
		// The cast to GroundPathNavigation depends on the navigation this mob creates, and m_8024_
		// later overwrites the flag set to true here.
		this.m_21530_();
		((GroundPathNavigation)this.m_21573_()).m_26477_(true);
	}

	/**
	 * FloatGoal, RestrictSunGoal and the spellcaster goal share priority 0, ahead of the blood
	 * spell at 2 and melee at 4. For targets, retaliation comes first and is not triggered by
	 * damage from Raider subclasses. After that comes the nearest entity within sight that the
	 * selector accepts.
	 */
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(0, new RestrictSunGoal(this));
		this.f_21345_.m_25352_(0, new SupernaturalSpellcasterGoal(this));
		this.f_21345_.m_25352_(2, new SupernaturalBloodSpellGoal(this));
		this.f_21345_.m_25352_(3, new AbstractIllager.RaiderOpenDoorGoal(this, this));
		this.f_21345_.m_25352_(3, new Raider.HoldGroundAttackGoal(this, this, 10.0F));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2D, false));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, Raider.class).m_26044_());
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, LivingEntity.class, 12, true, false, new VampireAttackSelector(this)));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, LivingEntity.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	/**
	 * The flag is refreshed before super.m_8024_() runs, so that call already sees the new value.
	 */
	protected void m_8024_() {
		if(!this.m_21525_() && GoalUtils.m_26894_(this)) {
			// The cast to ServerLevel assumes this runs only on the server.
			((GroundPathNavigation)this.m_21573_()).m_26477_(((ServerLevel)this.m_9236_()).m_8843_(this.m_20183_()));
		}
		// Navigation is stopped on every call while m_33736_() holds.
		if(this.m_33736_()) {
			this.f_21344_.m_26573_();
		}
		super.m_8024_();
	}

	public void m_8107_() {
		// The damage runs only when the SUN config is false and m_21527_() is true: fire for 8
		// plus 4.0 damage per call, before the regular super.m_8107_().
		if(!SupernaturalConfig.SUN.get()) {
			if(this.m_21527_()) {
				this.m_20254_(8);
				this.m_6469_(this.m_269291_().m_269387_(), 4.0F);
			}
		}
		super.m_8107_();
	}

	public void setIsCastingSpell(int spell) {
		// Only 0, 1 and 2 are mapped. Any other value leaves the current spell unchanged.
		if(spell == 0) {
			this.m_33727_(SpellcasterIllager.IllagerSpell.NONE);
		} else if(spell == 1) {
			this.m_33727_(SpellcasterIllager.IllagerSpell.SUMMON_VEX);
		} else if(spell == 2) {
			this.m_33727_(SpellcasterIllager.IllagerSpell.FANGS);
		}
	}

	/**
	 * The value is stored in f_33719_ exactly as passed.
	 */
	public void setSpellCastingTime(int time) {
		this.f_33719_ = time;
	}

	/**
	 * The checks run in a fixed order: a mob that is both aggressive and casting shows ATTACKING,
	 * not SPELLCASTING.
	 */
	public AbstractIllager.IllagerArmPose m_6768_() {
		if(this.m_5912_()) {
			return AbstractIllager.IllagerArmPose.ATTACKING;
		} else if(this.m_33736_()) {
			return AbstractIllager.IllagerArmPose.SPELLCASTING;
		} else {
			return this.m_37888_() ? AbstractIllager.IllagerArmPose.CELEBRATING : AbstractIllager.IllagerArmPose.NEUTRAL;
		}
	}

	/**
	 * Idle, hurt, death and celebrate sounds come from the mod's registry, while m_7894_ returns a
	 * vanilla sound.
	 */
	public SoundEvent m_7515_() {
		return SupernaturalModSounds.VAMPIRE_IDLE.get();
	}

	public SoundEvent m_7975_(DamageSource source) {
		return SupernaturalModSounds.VAMPIRE_HURT.get();
	}

	public SoundEvent m_5592_() {
		return SupernaturalModSounds.VAMPIRE_DEATH.get();
	}

	/**
	 * m_7307_ compares against this same type to decide whether another entity counts as an ally.
	 */
	public MobType m_6336_() {
		return MobType.f_21643_;
	}

	public SoundEvent m_7930_() {
		return SupernaturalModSounds.VAMPIRE_CELEBRATE.get();
	}

	public SoundEvent m_7894_() {
		return SoundEvents.f_11862_;
	}

	/**
	 * Anything super accepts is an ally. Otherwise another f_21643_ entity counts only when
	 * m_5647_() is null for both, so a teamless vampire next to one on a team is not an ally
	 * unless super says so.
	 */
	public boolean m_7307_(Entity ally) {
		if(super.m_7307_(ally)) {
			return true;
		} else if(ally instanceof LivingEntity living && living.m_6336_() == MobType.f_21643_) {
			return this.m_5647_() == null && ally.m_5647_() == null;
		} else {
			return false;
		}
	}

	/**
	 * Returns false for every distance, unlike AbstractMerEntity, which returns true.
	 */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * The empty body makes these calls do nothing for vampires.
	 */
	public void m_7895_(int ticks, boolean check) {
	}
}
