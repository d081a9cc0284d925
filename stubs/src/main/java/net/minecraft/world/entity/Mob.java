// Stand-in for Minecraft's Mob: goal selectors, target, navigation and move control run in its server AI step.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected PathNavigation f_21344_;
	protected int f_21364_;
	private final LookControl lookControl = new LookControl(this);
	private LivingEntity target;
	private boolean aggressive, persistenceRequired, leftHanded;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.f_21344_ = this.m_6037_(level);
		if (!level.f_46443_) this.m_8099_();
	}

	/**
	 * Only follow range is added; Minecraft's Mob also adds the living attributes and attack
	 * knockback.
	 */
	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22277_, 16.0D); }
	protected void m_8099_() {}
	protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }
	public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	/**
	 * Leaves out the sensing, look-control and jump-control updates that Minecraft's Mob runs in
	 * this step.
	 */
	protected void m_6140_() {
		this.f_21346_.m_25373_();
		this.f_21345_.m_25373_();
		this.f_21344_.m_7638_();
		this.m_8024_();
		this.f_21342_.m_8126_();
	}

	protected void m_8024_() {}
	public PathNavigation m_21573_() { return this.f_21344_; }
	public LookControl m_21563_() { return this.lookControl; }
	public MoveControl m_21566_() { return this.f_21342_; }
	public LivingEntity m_5448_() { return this.target; }
	public void m_6710_(LivingEntity target) { this.target = target; }
	public boolean m_5912_() { return this.aggressive; }
	public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
	public void m_21530_() { this.persistenceRequired = true; }
	public boolean m_21532_() { return this.persistenceRequired; }
	public boolean m_21526_() { return this.leftHanded; }
	public void m_21559_(boolean leftHanded) { this.leftHanded = leftHanded; }
	/**
	 * Always false, whereas Minecraft's Mob reads its no-AI flag.
	 */
	public boolean m_21525_() { return false; }
	public void m_21409_(EquipmentSlot slot, float chance) {}
	public void m_21441_(BlockPathTypes type, float malus) {}
	public boolean m_6785_(double distance) { return true; }
	protected boolean m_8028_() { return false; }
	public SoundEvent m_7515_() { return null; }
	/**
	 * Deals only the attack damage attribute, without the enchantment, knockback and fire effects
	 * that Minecraft's Mob adds.
	 */
	public boolean m_7327_(Entity target) { return target.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_)); }
	public boolean m_21527_() { return this.level.m_46461_() && !this.m_20069_() && this.level.m_45527_(BlockPos.m_274561_(this.m_20185_(), this.m_20187_(), this.m_20189_())); }
}
