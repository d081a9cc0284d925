// Stand-in for Minecraft's Entity: position, motion, rotation, air, fire, water, removal and persistent data; no physics.
package net.minecraft.world.entity;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

public abstract class Entity {
	private final EntityType<?> type;
	protected Level level;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final UUID uuid = UUID.randomUUID();
	private final float eyeHeight;
	public int f_19797_;
	public float f_19859_;
	public boolean f_19798_;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 motion = Vec3.f_82478_;
	private boolean removed, onGround, shiftKey;
	private int air = 300, fireTicks;
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.m_8097_();
		this.eyeHeight = this.m_6431_(Pose.STANDING, type.m_20680_());
	}

	protected void m_8097_() {}
	protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
	public void m_8119_() { this.m_6075_(); }
	/**
	 * Only counts fire down, whereas Minecraft's base tick also deals fire damage and checks
	 * water, lava and the bottom of the world.
	 */
	public void m_6075_() { if (this.fireTicks > 0) this.fireTicks--; }

	public EntityType<?> m_6095_() { return this.type; }
	public Level m_9236_() { return this.level; }
	public UUID m_20148_() { return this.uuid; }
	public SynchedEntityData m_20088_() { return this.f_19804_; }
	public DamageSources m_269291_() { return this.level.m_269111_(); }
	public CompoundTag getPersistentData() { return this.persistentData == null ? this.persistentData = new CompoundTag() : this.persistentData; }
	/**
	 * There is no scoreboard here, so an entity never has a team and is never allied.
	 */
	public Team m_5647_() { return null; }
	public boolean m_7307_(Entity other) { return false; }
	public boolean m_7306_(Entity other) { return this == other; }

	public double m_20185_() { return this.x; }
	public double m_20186_() { return this.y; }
	public double m_20189_() { return this.z; }
	public double m_20187_() { return this.y + this.eyeHeight; }
	public double m_20227_(double scale) { return this.y + this.type.m_20680_().f_20378_ * scale; }
	public double m_20208_(double scale) { return this.x + (2 * this.f_19796_.m_188501_() - 1) * this.type.m_20680_().f_20377_ * scale; }
	public double m_20262_(double scale) { return this.z + (2 * this.f_19796_.m_188501_() - 1) * this.type.m_20680_().f_20377_ * scale; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(this.x, this.y, this.z); }
	public AABB m_20191_() { return this.type.m_20680_().m_20384_(this.x, this.y, this.z); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_6027_(double x, double y, double z) { this.m_6034_(x, y, z); }
	public void m_20219_(Vec3 pos) { this.m_6034_(pos.f_82479_(), pos.f_82480_(), pos.f_82481_()); }
	public void m_6021_(double x, double y, double z) { this.m_6034_(x, y, z); }
	public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
	public float m_20270_(Entity other) { return (float) Math.sqrt(this.m_20275_(other.x, other.y, other.z)); }

	/**
	 * Pitch and the relative flags are ignored, and the same object moves between levels, where
	 * Minecraft copies a non-player entity into the new level.
	 */
	public void m_264318_(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
		if (level != this.level) {
			this.level = level;
			level.m_7967_(this);
		}
		this.m_6034_(x, y, z);
		this.m_146922_(yRot);
	}

	public Vec3 m_20184_() { return this.motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	/**
	 * No collision or ground check, unlike Minecraft.
	 */
	public void m_6478_(MoverType type, Vec3 by) { this.m_6034_(this.x + by.f_82479_(), this.y + by.f_82480_(), this.z + by.f_82481_()); }
	/**
	 * The input is neither rotated by yaw nor normalized, unlike Minecraft.
	 */
	public void m_19920_(float amount, Vec3 input) { this.motion = this.motion.m_82520_(input.f_82479_() * amount, input.f_82480_() * amount, input.f_82481_() * amount); }
	public float m_146908_() { return this.yRot; }
	public float m_146909_() { return this.xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }

	public void m_146870_() { this.removed = true; }
	public boolean m_213877_() { return this.removed; }
	public boolean m_6084_() { return !this.removed; }
	public boolean m_20069_() { return this.f_19798_; }
	public boolean m_20072_() { return this.f_19798_; }
	public boolean m_20096_() { return this.onGround; }
	public void m_6853_(boolean onGround) { this.onGround = onGround; }
	public boolean m_6144_() { return this.shiftKey; }
	public void m_20260_(boolean shiftKey) { this.shiftKey = shiftKey; }
	public int m_20146_() { return this.air; }
	public void m_20301_(int air) { this.air = air; }
	public boolean m_5825_() { return false; }
	public boolean m_6060_() { return !this.m_5825_() && this.fireTicks > 0; }
	public int m_20094_() { return this.fireTicks; }
	public void m_20254_(int seconds) { this.fireTicks = Math.max(this.fireTicks, seconds * 20); }
	/**
	 * Both flags are dropped here, whereas Minecraft stores them.
	 */
	public void m_20242_(boolean noGravity) {}
	public void m_20282_(boolean swimming) {}
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
	public boolean m_6094_() { return false; }
	public boolean m_7337_(Entity other) { return false; }
	public boolean m_5829_() { return false; }
	public void m_146852_(GameEvent event, Entity cause) {}
	/**
	 * Always uses the neutral source and skips the silence check, unlike Minecraft.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) { this.level.m_6263_(null, this.x, this.y, this.z, sound, SoundSource.NEUTRAL, volume, pitch); }

	/**
	 * An empty stack still spawns here, where Minecraft returns null, and no pickup delay is set.
	 */
	public ItemEntity m_19983_(ItemStack stack) {
		ItemEntity item = new ItemEntity(this.level, this.x, this.y, this.z, stack);
		this.level.m_7967_(item);
		return item;
	}
}
