/*
 * Defines a monster base that attacks with thrown tridents or melee, navigates with
 * WaterBoundPathNavigation and steers with its own MerMoveControl. m_8099_ registers its goals: a
 * trident goal that runs only while the main-hand item is Items.f_42713_, melee, random swimming
 * and looking, and targeting of players, Drowned and glow squid through MerAttackSelector. m_7023_
 * and m_5844_ adjust travel and the m_20282_ state from the current target. m_6075_ captures the
 * air value before the parent tick and hands it to handleAirSupply. m_6518_ arms every mer except
 * MerAmethystEntity with a trident and clears merTick.
 */
package net.solmetor.supernatural.entity;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.GlowSquid;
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
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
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

public class AbstractMerEntity extends Monster implements RangedAttackMob {
	/**
	 * Starts true and is set to false when m_6518_ runs.
	 */
	public boolean merTick = true;

	public AbstractMerEntity(EntityType<? extends Monster> type, Level world) {
		super(type, world);
		this.f_21364_ = 5;
		// f_21342_ is replaced with MerMoveControl, which drives steering. m_21441_ records 0.0F
		// for BlockPathTypes.WATER.
		this.f_21342_ = new MerMoveControl(this);
		this.m_21441_(BlockPathTypes.WATER, 0.0F);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The trident goal at priority 1 outranks melee at 2, so melee can run when
		// MerTridentAttackGoal.m_8036_ fails, for example when the main-hand item is not
		// Items.f_42713_.
		this.f_21345_.m_25352_(1, new MerTridentAttackGoal(this, 1.0D, 40, 10.0F));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.6D, false));
		this.f_21345_.m_25352_(3, new MerSwimGoal(this));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, LivingEntity.class, 6.0F));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
		// The target goal takes 12, two true flags and a MerAttackSelector, which limits
		// candidates to Player, Drowned and GlowSquid.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, LivingEntity.class, 12, true, true, (new MerAttackSelector(this))));
	}

	@Override
	public double m_6049_() {
		return this.m_6162_() ? 0.0D : -0.15D;
	}

	@Override
	protected PathNavigation m_6037_(Level level) {
		return new WaterBoundPathNavigation(this, level);
	}

	@Override
	public void m_6504_(LivingEntity target, float efactor) {
		// Does nothing unless the main-hand item is a TridentItem. The thrown entity always
		// carries a new Items.f_42713_ stack rather than the held one.
		if (this.m_21205_().m_41720_()instanceof TridentItem) {
			ThrownTrident throwntrident = new ThrownTrident(this.f_19853_, this, new ItemStack(Items.f_42713_));
			// d0 and d2 are differences taken from m_20185_ and m_20189_, and d1 runs from the
			// trident to m_20227_(1/3) on the target. d3 is the combined length of d0 and d2. The
			// upward term d3*0.2 grows with it: d0 = 6 and d2 = 8 give d3 = 10, which adds 2 to
			// d1.
			double d0 = target.m_20185_() - this.m_20185_();
			double d1 = target.m_20227_(0.3333333333333333D) - throwntrident.m_20186_();
			double d2 = target.m_20189_() - this.m_20189_();
			double d3 = Math.sqrt(d0 * d0 + d2 * d2);
			// The last argument is 14 minus 4 times m_19028_, so a value of 1 gives 10 and 3 gives
			// 2.
			throwntrident.m_6686_(d0, d1 + d3 * (double) 0.2F, d2, 1.6F, (float) (14 - this.f_19853_.m_46791_().m_19028_() * 4));
			// Pitch is 1/(r*0.4+0.8) for the float r from m_188501_: r = 0 gives 1.25 and r = 0.5
			// gives 1.0.
			this.m_5496_(SoundEvents.f_11821_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
			this.f_19853_.m_7967_(throwntrident);
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21644_;
	}

	@Override
	public boolean m_6785_(double tval) {
		return true;
	}

	@Override
	public void m_6075_() {
		// Air is read before super.m_6075_, so handleAirSupply counts down from the value as it
		// was before the parent tick ran.
		int i = this.m_20146_();
		super.m_6075_();
		this.handleAirSupply(i);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public void m_7023_(Vec3 vval) {
		// While m_21515_ and m_20069_ hold, travel is handled here: m_19920_ with 0.01, a move by
		// the current motion, then motion scaled by 0.9. A mer with no m_5448_ target also gets a
		// -0.005 y push on each call.
		if (this.m_21515_() && this.m_20069_()) {
			this.m_19920_(0.01F, vval);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			this.m_20256_(this.m_20184_().m_82490_(0.9D));
			if (this.m_5448_() == null) {
				this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
			}
		} else {
			super.m_7023_(vval);
		}
	}

	/**
	 * Returns false for a null target; otherwise the target itself must pass m_20069_.
	 */
	boolean wantsToSwim() {
		LivingEntity livingentity = this.m_5448_();
		return livingentity != null && livingentity.m_20069_();
	}

	@Override
	public void m_5844_() {
		// This is skipped when f_46443_ is true. Otherwise m_20282_ is recomputed on every call
		// and is true only when m_21515_, m_20069_ and wantsToSwim all hold.
		if (!this.f_19853_.f_46443_) {
			if (this.m_21515_() && this.m_20069_() && this.wantsToSwim()) {
				this.m_20282_(true);
			} else {
				this.m_20282_(false);
			}
		}
	}

	protected boolean closeToNextPos() {
		// A null path or a null m_77406_ position returns false; otherwise m_20275_ to that block
		// is compared against 4.0.
		Path path = this.m_21573_().m_26570_();
		if (path != null) {
			BlockPos blockpos = path.m_77406_();
			if (blockpos != null) {
				double d0 = this.m_20275_((double) blockpos.m_123341_(), (double) blockpos.m_123342_(), (double) blockpos.m_123343_());
				if (d0 < 4.0D) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Always true here. MerSwimGoal consults it, so an overriding subclass can turn random
	 * swimming off.
	 */
	protected boolean canRandomSwim() {
		return true;
	}

	/**
	 * When m_6084_ holds and m_20072_ does not, air becomes the captured value minus one. Only at
	 * exactly -20 is it reset to 0 and 2.0 damage applied from m_269063_. Starting from 0, the
	 * 20th call deals damage, and the cycle then repeats every 20 calls. In any other state, air
	 * is set straight to 300.
	 */
	protected void handleAirSupply(int drop) {
		if (this.m_6084_() && !this.m_20072_()) {
			this.m_20301_(drop - 1);
			if (this.m_20146_() == -20) {
				this.m_20301_(0);
				this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
			}
		} else {
			this.m_20301_(300);
		}
	}

	@Override
	public SoundEvent m_7515_() {
		// Idle, hurt and death sounds each pick the MERWATER or MERLAND variant by m_20069_.
		if (this.m_20069_()) {
			return SupernaturalModSounds.MERWATER_IDLE.get();
		} else {
			return SupernaturalModSounds.MERLAND_IDLE.get();
		}
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState block) {
		// The step sound plays only when m_20069_ holds, at volume 0.15.
		if (this.m_20069_()) {
			this.m_5496_(SoundEvents.f_11876_, 0.15F, 1.0F);
		}
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		if (this.m_20069_()) {
			return SupernaturalModSounds.MERWATER_HURT.get();
		} else {
			return SupernaturalModSounds.MERLAND_HURT.get();
		}
	}

	@Override
	public SoundEvent m_5592_() {
		if (this.m_20069_()) {
			return SupernaturalModSounds.MERWATER_DEATH.get();
		} else {
			return SupernaturalModSounds.MERLAND_DEATH.get();
		}
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Each successful attack sets m_21559_ to the opposite of m_21526_, so the flag alternates
		// from hit to hit. A failed attack leaves it unchanged and returns false.
		if (super.m_7327_(target)) {
			if (this.m_21526_()) {
				this.m_21559_(false);
			} else {
				this.m_21559_(true);
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A projectile whose m_19749_ owner is any AbstractMerEntity deals no damage. Projectiles
		// from other owners take the normal path, and a Drowned as the m_7640_ entity always deals
		// exactly 1.
		if (source.m_7640_()instanceof Projectile proj) {
			if (proj.m_19749_()instanceof AbstractMerEntity) {
				return false;
			}
		} else if (source.m_7640_()instanceof Drowned) {
			return super.m_6469_(source, 1F);
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor serv, DifficultyInstance diff, MobSpawnType type, @Nullable SpawnGroupData sdata, @Nullable CompoundTag ntag) {
		SpawnGroupData retval = super.m_6518_(serv, diff, type, sdata, ntag);
		// MerAmethystEntity skips the trident. Every other mer gets a one-count Items.f_42713_
		// stack in MAIN_HAND, which the trident goal's m_8036_ and m_6504_ both check.
		if (!(this instanceof MerAmethystEntity)) {
			ItemStack trident = new ItemStack(Items.f_42713_);
			trident.m_41764_(1);
			this.m_21008_(InteractionHand.MAIN_HAND, trident);
		}
		this.merTick = false;
		return retval;
	}

	static class MerAttackSelector implements Predicate<LivingEntity> {
		private final AbstractMerEntity mer;

		public MerAttackSelector(AbstractMerEntity source) {
			this.mer = source;
		}

		/**
		 * A null target fails every instanceof test and returns false.
		 */
		public boolean test(@Nullable LivingEntity target) {
			return target instanceof Player || target instanceof Drowned || target instanceof GlowSquid;
		}
	}

	static class MerMoveControl extends MoveControl {
		private final AbstractMerEntity mer;

		public MerMoveControl(AbstractMerEntity ent) {
			super(ent);
			this.mer = ent;
		}

		public void m_8126_() {
			// With m_204029_(FluidTags.f_13131_) the mer gets +0.005 y on each call, whatever the
			// operation.
			if (this.mer.m_204029_(FluidTags.f_13131_)) {
				this.mer.m_20256_(this.mer.m_20184_().m_82520_(0.0D, 0.005D, 0.0D));
			}
			// In MOVE_TO with m_26571_ false, m_7910_ eases toward f_24978_ times attribute
			// f_22279_ using m_14179_(0.125, ...). Velocity is then pushed along the unit vector
			// (d0, d1, d2)/d3, scaled by m_6113_ and by 0.06 when m_5912_ holds or 0.035
			// otherwise. For example, m_6113_ = 0.5 with the target straight along d0 adds 0.03
			// per call under m_5912_.
			if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.mer.m_21573_().m_26571_()) {
				float f = (float) (this.f_24978_ * this.mer.m_21133_(Attributes.f_22279_));
				this.mer.m_7910_(Mth.m_14179_(0.125F, this.mer.m_6113_(), f));
				double d0 = this.f_24975_ - this.mer.m_20185_();
				double d1 = this.f_24976_ - this.mer.m_20186_();
				double d2 = this.f_24977_ - this.mer.m_20189_();
				double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
				// A nonzero d1, d0 or d2 makes d3 positive, so the divisions below never see d3 =
				// 0.
				if (d1 != 0.0D) {
					if (this.mer.m_5912_()) {
						this.mer.m_20256_(this.mer.m_20184_().m_82520_(0.0D, this.mer.m_6113_() * (d1 / d3) * 0.06D, 0.0D));
					} else {
						this.mer.m_20256_(this.mer.m_20184_().m_82520_(0.0D, this.mer.m_6113_() * (d1 / d3) * 0.035D, 0.0D));
					}
				}
				if (d0 != 0.0D || d2 != 0.0D) {
					// f1 is the m_14136_(d2, d0) angle in degrees minus 90. m_24991_ combines it
					// with the current m_146908_ and the 90 limit, and f_20883_ copies the result.
					float f1 = (float) (Mth.m_14136_(d2, d0) * (double) (180F / (float) Math.PI)) - 90.0F;
					this.mer.m_146922_(this.m_24991_(this.mer.m_146908_(), f1, 90.0F));
					this.mer.f_20883_ = this.mer.m_146908_();
					if (this.mer.m_5912_()) {
						this.mer.m_20256_(this.mer.m_20184_().m_82520_(this.mer.m_6113_() * (d0 / d3) * 0.06D, 0.0D, this.mer.m_6113_() * (d2 / d3) * 0.06D));
					} else {
						this.mer.m_20256_(this.mer.m_20184_().m_82520_(this.mer.m_6113_() * (d0 / d3) * 0.035D, 0.0D, this.mer.m_6113_() * (d2 / d3) * 0.035D));
					}
				}
			} else {
				// Any other operation, or a path with m_26571_ true, sets m_7910_ to 0.
				this.mer.m_7910_(0.0F);
			}
		}
	}

	static class MerSwimGoal extends RandomSwimmingGoal {
		private final AbstractMerEntity mer;

		public MerSwimGoal(AbstractMerEntity ent) {
			super(ent, 1.0D, 40);
			this.mer = ent;
		}

		@Override
		public boolean m_8036_() {
			// Starts only when canRandomSwim, the parent m_8036_ and !m_5912_ all hold, so random
			// swimming yields while m_5912_ is true.
			return this.mer.canRandomSwim() && super.m_8036_() && !this.mer.m_5912_();
		}
	}

	static class MerTridentAttackGoal extends RangedAttackGoal {
		private final AbstractMerEntity mer;

		public MerTridentAttackGoal(RangedAttackMob mob, double speed, int pInt, float maxReach) {
			super(mob, speed, pInt, maxReach);
			// The cast requires an AbstractMerEntity; any other RangedAttackMob passed in throws
			// ClassCastException.
			this.mer = (AbstractMerEntity) mob;
		}

		@Override
		public boolean m_8036_() {
			// The main-hand item must be exactly Items.f_42713_, compared by identity.
			return super.m_8036_() && this.mer.m_21205_().m_41720_() == Items.f_42713_;
		}

		@Override
		public void m_8056_() {
			// m_8056_ sets m_21561_ true and calls m_6672_ for MAIN_HAND, and m_8041_ reverses
			// both through m_5810_ and m_21561_(false), so each start is paired with a stop.
			super.m_8056_();
			this.mer.m_21561_(true);
			this.mer.m_6672_(InteractionHand.MAIN_HAND);
		}

		@Override
		public void m_8041_() {
			super.m_8041_();
			this.mer.m_5810_();
			this.mer.m_21561_(false);
		}
	}
}
