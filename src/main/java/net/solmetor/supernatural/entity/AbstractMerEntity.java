/*
 * Drives a water-bound monster that throws a trident, fights in melee and later takes its trident
 * back. m_6504_ throws a fresh trident only while the main hand holds a TridentItem, empties the
 * hand, keeps the projectile's UUID and starts a 1200-tick cooldown. Each server tick, m_6075_
 * runs checkTrident, which looks the projectile up by UUID and puts the stored trident stack back
 * in hand, then lowers the cooldown. Out of water the air supply falls by one per tick and causes
 * damage.
 */
package net.solmetor.supernatural.entity;

import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;
import net.solmetor.supernatural.init.SupernaturalModSounds;
import net.solmetor.supernatural.init.SupernaturalTags;

public class AbstractMerEntity extends Monster implements RangedAttackMob {
	/**
	 * The stack equipped at spawn and on each return, and the one dropped on death. m_6504_ throws
	 * a new stack instead.
	 */
	private ItemStack trident = new ItemStack(Items.f_42713_);
	/**
	 * Set by m_6504_ and cleared by giveTrident, so it is non-null only while a thrown trident is
	 * outstanding.
	 */
	private UUID thrownTrident;
	/**
	 * Counts down one per server tick in m_6075_. It is set to 1200 by a throw and to 0 by an
	 * early catch.
	 */
	private int cooldown;

	public AbstractMerEntity(EntityType<? extends Monster> type, Level world) {
		super(type, world);
		this.f_21364_ = 5;
		this.f_21342_ = new MerMoveControl(this);
		this.m_21441_(BlockPathTypes.WATER, 0.0F);
	}

	protected void m_8099_() {
		super.m_8099_();
		// The trident goal at priority 1 only starts while the main hand holds Items.f_42713_.
		// After a throw empties the hand, the melee goal at 2 can run until the trident returns.
		this.f_21345_.m_25352_(1, new MerTridentAttackGoal(this, 1.0D, 40, 10.0F));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.6D, false));
		this.f_21345_.m_25352_(3, new MerSwimGoal(this));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, LivingEntity.class, 6.0F));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Candidates pass MerAttackSelector, so only players and entity types tagged MERRY are
		// picked as targets.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, LivingEntity.class, 12, true, true, new MerAttackSelector(this)));
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128365_("Trident", this.trident.m_41739_(new CompoundTag()));
		if(this.thrownTrident != null) {
			tag.m_128362_("TridentUUID", this.thrownTrident);
		}
		tag.m_128405_("CD", this.cooldown);
	}

	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Each field is restored only under its own m_128441_ check. A missing key leaves the
		// constructor value: the fresh trident stack, a null UUID, a zero cooldown.
		if(tag.m_128441_("Trident")) {
			this.trident = ItemStack.m_41712_(tag.m_128469_("Trident"));
		}
		if(tag.m_128441_("TridentUUID")) {
			this.thrownTrident = tag.m_128342_("TridentUUID");
		}
		if(tag.m_128441_("CD")) {
			this.cooldown = tag.m_128451_("CD");
		}
	}

	public double m_6049_() {
		return this.m_6162_() ? 0.0D : -0.15D;
	}

	protected PathNavigation m_6037_(Level lvl) {
		return new WaterBoundPathNavigation(this, lvl);
	}

	public void m_6504_(LivingEntity target, float power) {
		// d3 is the horizontal distance, and 0.2 of it is added to the vertical aim to arc the
		// throw: a target 10 blocks away horizontally adds 2.0. The last argument is 14 minus 4
		// times m_19028_, so values 0 to 3 give 14, 10, 6 and 2.
		if(this.m_21205_().m_41720_() instanceof TridentItem) {
			ThrownTrident proj = new ThrownTrident(this.m_9236_(), this, new ItemStack(Items.f_42713_));
			double d0 = target.m_20185_() - this.m_20185_();
			double d1 = target.m_20227_(0.3333333333333333D) - proj.m_20186_();
			double d2 = target.m_20189_() - this.m_20189_();
			double d3 = Math.sqrt(d0 * d0 + d2 * d2);
			proj.m_6686_(d0, d1 + d3 * (double)0.2F, d2, 1.6F, (float)(14 - this.m_9236_().m_46791_().m_19028_() * 4));
			this.m_5496_(SoundEvents.f_11821_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
			this.m_9236_().m_7967_(proj);
			// Emptying the hand makes MerTridentAttackGoal.m_8036_ fail until giveTrident
			// re-equips the trident.
			this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			this.thrownTrident = proj.m_20148_();
			// checkTrident ignores the projectile until the cooldown falls to 1180, 20 ticks after
			// the throw.
			this.setCD(1200);
		}
	}

	public MobType m_6336_() {
		return MobType.f_21644_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public void m_6075_() {
		// The air value is captured before the super tick. handleAirSupply then writes this value
		// minus one, which overrides any change the super tick made.
		int air = this.m_20146_();
		super.m_6075_();
		this.handleAirSupply(air);
		// Trident recovery and the cooldown run only server-side, while alive and m_21515_.
		if(!this.m_9236_().m_5776_() && this.m_6084_() && this.m_21515_()) {
			this.checkTrident();
			if(this.cooldown > 0) {
				this.cooldown--;
			}
		}
	}

	public boolean m_6040_() {
		return true;
	}

	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	public boolean m_6063_() {
		return false;
	}

	/**
	 * In water this applies its own motion: acceleration 0.01, a move, then 0.9 damping each tick.
	 * With no m_5448_ target it also sinks by 0.005 per tick.
	 */
	public void m_7023_(Vec3 vec) {
		if(this.m_21515_() && this.m_20069_()) {
			this.m_19920_(0.01F, vec);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			this.m_20256_(this.m_20184_().m_82490_(0.9D));
			if(this.m_5448_() == null) {
				this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
			}
		} else {
			super.m_7023_(vec);
		}
	}

	public void m_5844_() {
		if(!this.m_9236_().f_46443_) {
			// m_20282_ turns true only in water with a target that is itself in water, per
			// wantsToSwim.
			this.m_20282_(this.m_21515_() && this.m_20069_() && this.wantsToSwim());
		}
	}

	static class MerMoveControl extends MoveControl {
		private final AbstractMerEntity mer;

		public MerMoveControl(AbstractMerEntity ent) {
			super(ent);
			this.mer = ent;
		}

		/**
		 * Each tick under MOVE_TO, speed lerps 12.5% toward the wanted speed times the attribute.
		 * Velocity is then pushed along the unit direction to the wanted point, scaled by 0.06
		 * when m_5912_ holds and 0.035 otherwise. At speed 0.3 heading straight up, that adds
		 * 0.018 or 0.0105 to y.
		 */
		public void m_8126_() {
			if(this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.mer.m_21573_().m_26571_()) {
				float speed = (float)(this.f_24978_ * this.mer.m_21133_(Attributes.f_22279_));
				this.mer.m_7910_(Mth.m_14179_(0.125F, this.mer.m_6113_(), speed));
				double dx = this.f_24975_ - this.mer.m_20185_();
				double dy = this.f_24976_ - this.mer.m_20186_();
				double dz = this.f_24977_ - this.mer.m_20189_();
				double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
				// The nonzero checks guarantee dist is above zero in every branch that divides by
				// it.
				if(dy != 0) {
					if(this.mer.m_5912_()) {
						this.mer.m_20256_(this.mer.m_20184_().m_82520_(0.0D, this.mer.m_6113_() * (dy / dist) * 0.06D, 0.0D));
					} else {
						this.mer.m_20256_(this.mer.m_20184_().m_82520_(0.0D, this.mer.m_6113_() * (dy / dist) * 0.035D, 0.0D));
					}
				}
				if(dx != 0 || dz != 0) {
					// Mth.f_144834_ is degrees per radian. The 90 degree offset turns that angle
					// into a yaw.
					float targetYaw = (float)(Mth.m_14136_(dz, dx) * Mth.f_144834_) - 90.0F;
					this.mer.m_146922_(this.m_24991_(this.mer.m_146908_(), targetYaw, 90.0F));
					this.mer.f_20883_ = this.mer.m_146908_();
					if(this.mer.m_5912_()) {
						this.mer.m_20256_(this.mer.m_20184_().m_82520_(this.mer.m_6113_() * (dx / dist) * 0.06D, 0.0D, this.mer.m_6113_() * (dz / dist) * 0.06D));
					} else {
						this.mer.m_20256_(this.mer.m_20184_().m_82520_(this.mer.m_6113_() * (dx / dist) * 0.035D, 0.0D, this.mer.m_6113_() * (dz / dist) * 0.035D));
					}
				}
			} else {
				this.mer.m_7910_(0.0F);
			}
		}
	}

	/**
	 * True when the path's m_77406_ position is under 4 squared distance, meaning closer than 2
	 * blocks.
	 */
	protected boolean closeToNextPos() {
		Path path = this.m_21573_().m_26570_();
		if(path != null) {
			BlockPos blockpos = path.m_77406_();
			if(blockpos != null) {
				double distSq = this.m_20275_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_());
				if(distSq < 4.0D) {
					return true;
				}
			}
		}
		return false;
	}

	static class MerSwimGoal extends RandomSwimmingGoal {
		private final AbstractMerEntity mer;

		public MerSwimGoal(AbstractMerEntity ent) {
			super(ent, 1.0D, 40);
			this.mer = ent;
		}

		public boolean m_8036_() {
			// Random swimming is blocked while m_5912_ holds and whenever a subclass returns false
			// from canRandomSwim.
			return this.mer.canRandomSwim() && super.m_8036_() && !this.mer.m_5912_();
		}
	}

	static class MerTridentAttackGoal extends RangedAttackGoal {
		private final AbstractMerEntity mer;

		public MerTridentAttackGoal(RangedAttackMob mob, double speed, int attackInterval, float range) {
			super(mob, speed, attackInterval, range);
			this.mer = (AbstractMerEntity)mob;
		}

		public boolean m_8036_() {
			return super.m_8036_() && this.mer.m_21205_().m_41720_() == Items.f_42713_;
		}

		public void m_8056_() {
			super.m_8056_();
			// These calls pair with the two in m_8041_, which undo them when the goal stops.
			this.mer.m_21561_(true);
			this.mer.m_6672_(InteractionHand.MAIN_HAND);
		}

		public void m_8041_() {
			super.m_8041_();
			this.mer.m_5810_();
			this.mer.m_21561_(false);
		}
	}

	static class MerAttackSelector implements Predicate<LivingEntity> {
		private final AbstractMerEntity mer;

		public MerAttackSelector(AbstractMerEntity source) {
			this.mer = source;
		}

		public boolean test(@Nullable LivingEntity target) {
			return target instanceof Player || target.m_6095_().m_204039_(SupernaturalTags.MERRY);
		}
	}

	public void setCD(int ticks) {
		this.cooldown = ticks;
	}

	public int getCD() {
		return this.cooldown;
	}

	protected void checkTrident() {
		// Example timeline: throw at cooldown 1200. From 1180 on, an owned projectile within 2
		// blocks is caught at once. Otherwise the mer paths toward it when within 32 blocks and it
		// has no target. At cooldown 1 it is returned wherever it is. If the UUID no longer
		// resolves, the trident comes back once the cooldown is 1 or less.
		if(this.thrownTrident != null && this.m_9236_() instanceof ServerLevel lvl && this.cooldown <= 1180) {
			if(lvl.m_8791_(this.thrownTrident) instanceof ThrownTrident proj && proj.m_19749_().m_7306_(this)) {
				if(this.m_20270_(proj) < 2.0D || this.cooldown == 1) {
					this.giveTrident(proj);
				} else if(this.m_20270_(proj) < 32.0D && this.m_5448_() == null) {
					this.m_21573_().m_5624_(proj, 1.0D);
				}
			} else if(lvl.m_8791_(this.thrownTrident) == null && this.cooldown <= 1) {
				this.giveTrident(null);
			}
		}
	}

	protected void giveTrident(@Nullable ThrownTrident proj) {
		this.m_21008_(InteractionHand.MAIN_HAND, this.trident);
		this.thrownTrident = null;
		// Only an early catch, with cooldown still above 1 and a projectile, zeroes the cooldown
		// and calls m_146870_ on it. A return at cooldown 1 or with null leaves both untouched.
		if(this.cooldown > 1 && proj != null) {
			this.setCD(0);
			proj.m_146870_();
		}
	}

	protected boolean canRandomSwim() {
		return true;
	}

	protected boolean wantsToSwim() {
		// False with no target, so a mer without a target never sets m_20282_ to true.
		return this.m_5448_() != null && this.m_5448_().m_20069_();
	}

	protected void handleAirSupply(int air) {
		// Example: out of water at 300 air, it reaches 0 after 300 ticks and -20 after 320. It is
		// then reset to 0 and takes 2 damage, which repeats every 20 ticks. Otherwise the branch
		// below refills the supply to 300.
		if(this.m_6084_() && !this.m_20072_()) {
			this.m_20301_(air - 1);
			if(this.m_20146_() == -20) {
				this.m_20301_(0);
				this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
			}
		} else {
			this.m_20301_(300);
		}
	}

	public void m_7355_(BlockPos pos, BlockState state) {
		// Step sounds play only in water, at volume 0.15.
		if(this.m_20069_()) {
			this.m_5496_(SoundEvents.f_11876_, 0.15F, 1.0F);
		}
	}

	public SoundEvent m_7515_() {
		return this.m_20069_() ? SupernaturalModSounds.MERWATER_IDLE.get() : SupernaturalModSounds.MERLAND_IDLE.get();
	}

	public SoundEvent m_7975_(DamageSource source) {
		return this.m_20069_() ? SupernaturalModSounds.MERWATER_HURT.get() : SupernaturalModSounds.MERLAND_HURT.get();
	}

	public SoundEvent m_5592_() {
		return this.m_20069_() ? SupernaturalModSounds.MERWATER_DEATH.get() : SupernaturalModSounds.MERLAND_DEATH.get();
	}

	public boolean m_7327_(Entity target) {
		if(super.m_7327_(target)) {
			// Each successful hit flips m_21559_ to the opposite of m_21526_. A missed attack
			// leaves it unchanged.
			this.m_21559_(!this.m_21526_());
			return true;
		} else {
			return false;
		}
	}

	public void m_6667_(DamageSource source) {
		// The drop needs an empty main hand, which means the trident is out, and a 5% roll
		// (Math.random at or above 0.95). It drops the stored stack with m_32010_(10).
		if(this.m_9236_() instanceof ServerLevel lvl && (this.m_21205_().m_41619_() && Math.random() >= 0.95D)) {
			ItemEntity item = new ItemEntity(lvl, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.trident);
			item.m_32010_(10);
			lvl.m_7967_(item);
		}
		super.m_6667_(source);
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		// The stored trident is equipped before the super call, so each spawn starts armed.
		this.m_21008_(InteractionHand.MAIN_HAND, this.trident);
		return super.m_6518_(world, difficulty, reason, data, tag);
	}
}
