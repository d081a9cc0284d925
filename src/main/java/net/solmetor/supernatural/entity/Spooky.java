/*
 * Defines a flying mob that picks living targets through SpookAttackSelector and, when it lands a
 * hit, gives the target the possession effect and calls m_146870_ on itself with a sound and a
 * particle puff. Each tick it can also convert a nearby armour stand that carries armour into a
 * PossessedArmor mob, handing over its owner UUID and an enchanted sword, and it removes itself
 * when two level checks at its block position both pass. The owner UUID is its only state of its
 * own: it is written under the key "Player" and read back only when that key is present.
 */
package net.solmetor.supernatural.entity;

import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.ForgeEventFactory;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalConfig;
import net.solmetor.supernatural.init.SupernaturalEffects;
import net.solmetor.supernatural.init.SupernaturalMobs;
import net.solmetor.supernatural.init.SupernaturalModSounds;
import net.solmetor.supernatural.init.SupernaturalTags;

public class Spooky extends PathfinderMob {

	private UUID owner;

	public Spooky(EntityType<Spooky> type, Level world) {
		super(type, world);
		// Flying move control built with 20 and true; it pairs with the flying navigation that
		// m_6037_ builds.
		this.f_21342_ = new FlyingMoveControl(this, 20, true);
	}

	@Override
	protected PathNavigation m_6037_(Level lvl) {
		// A new FlyingPathNavigation is built for the given level on each call, with its three
		// flags set before it is returned.
		FlyingPathNavigation navigation = new FlyingPathNavigation(this, lvl);
		navigation.m_26440_(false);
		navigation.m_7008_(true);
		navigation.m_26443_(true);
		return navigation;
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		// Scales f_20378_ by 0.6, so a value of 1.0 gives 0.6.
		return dimensions.f_20378_ * 0.6F;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.8D, false));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomFlyingGoal(this, 1.2D));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, LivingEntity.class, 8.0F));
		this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
		// The selector keeps a reference to this mob, and it alone decides which candidates this
		// targeting goal accepts.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 12, true, true, new SpookAttackSelector(this)));
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// With no owner the key is left out, so the read below leaves owner as it was.
		if (this.owner != null) {
			tag.m_128362_("Player", this.owner);
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Player")) {
			this.owner = tag.m_128342_("Player");
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns the negation of m_21532_, a flag that m_6518_ can set through m_21530_.
		return !this.m_21532_();
	}

	@Override
	public SoundEvent m_7515_() {
		return SoundEvents.f_12499_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_12502_;
	}

	@Override
	public SoundEvent m_5592_() {
		return SoundEvents.f_12501_;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Goes through the override below, which always forwards true whatever it is passed.
		this.m_20242_(true);
	}

	@Override
	public boolean m_7327_(Entity entity) {
		if (entity instanceof LivingEntity target) {
			// 6000 ticks is five minutes at 20 ticks per second, with amplifier 0.
			target.m_7292_(new MobEffectInstance(SupernaturalEffects.POSSESSION.get(), 6000, 0));
			// A short 32-tick effect with both trailing flags false.
			target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 32, 0, false, false));
			if (!this.m_9236_().m_5776_()) {
				this.m_5496_(SupernaturalModSounds.SPOOK_POOF.get(), 1, 1);
				this.m_146870_();
				if (this.m_9236_() instanceof ServerLevel lvl) {
					// One random draw scaled by 0.02 serves as the spread on all three axes, so a
					// draw of 1.5 gives 0.03 on each.
					double r = this.f_19796_.m_188583_() * 0.02;
					lvl.m_8767_(ParticleTypes.f_123759_, m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D), 10, r, r, r, 0.25D);
				}
			}
		}
		// The superclass attack still runs after m_146870_, and its result is what this method
		// returns.
		return super.m_7327_(entity);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (SupernaturalConfig.ARMOR.get()) {
			// Picks the nearest armour stand inside this mob's bounding box grown by 0.85 on every
			// side.
			ArmorStand target = this.m_9236_().m_45963_(ArmorStand.class, TargetingConditions.f_26872_, this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
			this.m_20191_().m_82400_(0.85));
			if (target != null) {
				if (SupernaturalManager.hasArmor(target)) {
					// The sound plays before the ServerLevel check, so the conversion below
					// happens only on a ServerLevel.
					this.m_5496_(SupernaturalModSounds.SPOOK_POOF.get(), 1, 1);
					if (target.m_9236_() instanceof ServerLevel lvl) {
						PossessedArmor armor = SupernaturalManager.convertArmor(target, SupernaturalMobs.POSSESSED_ARMOR.get(), true);
						// The event fires after the conversion, so listeners get both the old
						// stand and the new mob.
						ForgeEventFactory.onLivingConvert(target, armor);
						if (this.getOwner() != null) {
							// The sword is given only when an owner is set, so a conversion with
							// no owner leaves the main hand as convertArmor left it.
							ItemStack sword = new ItemStack(Items.f_42383_);
							// Enchanted at level 32 with a new random source, and true passed as
							// the last flag.
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), sword, 32, true);
							armor.setOwner(this.getOwner());
							armor.m_8061_(EquipmentSlot.MAINHAND, sword);
						}
						double r = this.f_19796_.m_188583_() * 0.02;
						lvl.m_8767_(ParticleTypes.f_123759_, m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D), 10, r, r, r, 0.25D);
						this.m_146870_();
					}
				}
			}
		}
		// Guarded by m_6084_ because the armour branch above may already have called m_146870_ in
		// this tick.
		if (this.m_6084_()) {
			if (!this.m_9236_().m_5776_() && this.m_9236_().m_46461_() && this.m_9236_().m_46861_(BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_()))) {
				this.m_5496_(SupernaturalModSounds.SPOOK_POOF.get(), 1, 1);
				this.m_146870_();
				if (this.m_9236_() instanceof ServerLevel lvl) {
					double r = this.f_19796_.m_188583_() * 0.02;
					lvl.m_8767_(ParticleTypes.f_123759_, m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D), 10, r, r, r, 0.25D);
				}
			}
		}
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		// Looks for the nearest Mob inside this mob's box grown by 0.76; when that mob's m_21532_
		// is true, this one calls m_21530_ too.
		Mob target = this.m_9236_().m_45963_(Mob.class, TargetingConditions.f_26872_, this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
		this.m_20191_().m_82400_(0.76));
		if (target != null) {
			if (target.m_21532_()) {
				this.m_21530_();
			}
		}
		return super.m_6518_(world, difficulty, reason, data, tag);
	}

	@Override
	protected float m_6121_() {
		return 0.35F;
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Returns false for every fall, whatever its distance or source.
		return false;
	}

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is ignored and true is always passed on, so callers cannot clear this flag.
		super.m_20242_(true);
	}

	public void setOwner(UUID player) {
		this.owner = player;
	}

	public UUID getOwner() {
		return this.owner;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides four attributes with fixed values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 12);
		builder = builder.m_22268_(Attributes.f_22281_, 0.15);
		builder = builder.m_22268_(Attributes.f_22280_, 0.35);
		return builder;
	}

	static class SpookAttackSelector implements Predicate<LivingEntity> {

		private final Spooky ghost;

		public SpookAttackSelector(Spooky source) {
			this.ghost = source;
		}

		@Override
		public boolean test(@Nullable LivingEntity target) {
			// The effect check comes first, so an entity with either effect is rejected even if it
			// is an armour stand carrying armour.
			if (target.m_21023_(SupernaturalEffects.POSSESSION.get()) || target.m_21023_(MobEffects.f_19619_)) {
				return false;
			} else {
				if (target instanceof ArmorStand) {
					// An armour stand qualifies only when it carries armour and the ARMOR config
					// option is on, the same switch that gates conversion in m_6075_.
					return SupernaturalManager.hasArmor(target) && SupernaturalConfig.ARMOR.get();
				}
				// Any other entity qualifies only if its type is in the SPOOKY tag.
				return target.m_6095_().m_204039_(SupernaturalTags.SPOOKY);
			}
		}
	}
}
