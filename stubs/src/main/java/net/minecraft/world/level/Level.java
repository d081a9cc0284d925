// Stand-in for Minecraft's Level: entities, blocks, block entities, time, weather, and the sounds and particles played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = key("overworld");
	public static final ResourceKey<Level> f_46429_ = key("the_nether");
	public static final ResourceKey<Level> f_46430_ = key("the_end");
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final LevelData levelData = new LevelData();
	private final RandomSource random = RandomSource.m_216327_();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<Object> particles = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; this.f_46443_ = clientSide; }
	private static ResourceKey<Level> key(String name) { return new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation(name)); }
	public ResourceKey<Level> m_46472_() { return this.dimension; }
	public boolean m_5776_() { return this.f_46443_; }
	public LevelData m_6106_() { return this.levelData; }
	public long m_46467_() { return this.levelData.gameTime; }
	/**
	 * Day means overworld with day time under 12000 in each 24000 cycle; for example 30000 gives
	 * 6000, which is day. Minecraft uses sky darkening instead.
	 */
	public boolean m_46461_() { return this.dimension == f_46428_ && this.levelData.dayTime % 24000 < 12000; }
	/**
	 * The difficulty is always EASY here. Minecraft reads it from the level data.
	 */
	public Difficulty m_46791_() { return Difficulty.EASY; }
	public RandomSource m_213780_() { return this.random; }
	public DamageSources m_269111_() { return new DamageSources(); }
	public void m_7605_(Entity entity, byte event) {}
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { this.sounds.add(sound); }
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { this.sounds.add(sound); }

	public boolean m_7967_(Entity entity) { this.entities.add(entity); return true; }
	public void m_47205_(Entity entity) { this.m_7967_(entity); }
	protected Stream<Entity> living() { return this.entities.stream().filter(e -> !e.m_213877_() && e.m_9236_() == this); }
	public List<Entity> m_45933_(Entity except, AABB box) { return this.living().filter(e -> e != except && e.m_20191_().m_82381_(box)).toList(); }
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return this.m_45933_(null, box).stream().filter(type::isInstance).map(type::cast).toList(); }
	public boolean m_45784_(Entity entity) { return this.m_45933_(entity, entity.m_20191_()).stream().noneMatch(Entity::m_5829_); }

	public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, LivingEntity source, double x, double y, double z, AABB box) {
		return this.m_45976_(type, box).stream().filter(e -> conditions.m_26885_(source, e)).min(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).orElse(null);
	}

	public Player m_45924_(double x, double y, double z, double distance, boolean noCreative) {
		return this.living().filter(e -> e instanceof Player p && (distance < 0 || e.m_20275_(x, y, z) < distance * distance) && !(noCreative && p.m_7500_()))
			.map(Player.class::cast).min(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).orElse(null);
	}

	public BlockState m_8055_(BlockPos pos) { return this.blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public BlockEntity m_7702_(BlockPos pos) { return this.blockEntities.get(pos); }
	/**
	 * Any stored block higher in the same column hides the sky. Minecraft tests sky light, so
	 * glass does not hide it there.
	 */
	public boolean m_45527_(BlockPos pos) { return this.blocks.keySet().stream().noneMatch(p -> p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_()); }
	public boolean m_46861_(BlockPos pos) { return this.m_45527_(pos); }
	/**
	 * Every stored block counts as a full cube and entities are ignored. Minecraft uses collision
	 * shapes and also checks entities.
	 */
	public boolean m_45756_(Entity entity, AABB box) { return this.blocks.keySet().stream().noneMatch(p -> new AABB(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1).m_82381_(box)); }
	/**
	 * The drop argument is ignored. Minecraft drops loot when it is true.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) { return this.m_8055_(pos).m_60734_() != Blocks.f_50016_ && this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

	/**
	 * The flags are ignored, neighbours are not updated and the old block's onRemove is never
	 * called, unlike Minecraft.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = this.m_8055_(pos);
		if (old.equals(state)) return false;
		if (state.m_60734_() == Blocks.f_50016_) this.blocks.remove(pos); else this.blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			this.blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock block) {
				BlockEntity entity = block.m_142194_(pos, state);
				entity.m_142339_(this);
				this.blockEntities.put(pos, entity);
			}
		}
		if (!this.f_46443_) state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}
}
