// Stand-in for Minecraft's EntityType: creates its entity, spawns it (finalizeSpawn, added to the level) and reads its tags.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = new Builder<>(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F).m_20712_("lightning_bolt");
	/**
	 * Item and trident get no factory here, so m_20615_ on them throws NullPointerException, where
	 * Minecraft creates the entity.
	 */
	public static final EntityType<Entity> f_20461_ = new Builder<>(null, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
	public static final EntityType<Entity> f_20487_ = new Builder<>(null, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("trident");
	public static final EntityType<Player> f_20532_ = new Builder<Player>(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
	private final EntityFactory<T> factory;
	private final EntityDimensions dimensions;
	private final ResourceLocation id;
	private final BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

	private EntityType(EntityFactory<T> factory, EntityDimensions dimensions, ResourceLocation id, BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
		this.factory = factory;
		this.dimensions = dimensions;
		this.id = id;
		this.clientFactory = clientFactory;
	}

	public EntityDimensions m_20680_() { return this.dimensions; }
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return tag.contains(this.id); }
	public T m_20615_(Level level) { return this.factory.m_20721_(this, level); }
	public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) { return this.clientFactory.apply(packet, level); }
	/**
	 * Applies nothing from the stack, whereas Minecraft copies its custom name and entity data.
	 */
	public static <T extends Entity> Consumer<T> m_263562_(ServerLevel level, ItemStack stack, Player player) { return entity -> {}; }

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = this.m_262451_(level, null, null, pos, reason, false, false);
		if (entity != null) level.m_47205_(entity);
		return entity;
	}

	/**
	 * alignPosition and invertY are ignored, no random yaw is set and finalizeSpawn gets a blank
	 * difficulty, unlike Minecraft.
	 */
	public T m_262451_(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T entity = this.m_20615_(level);
		entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		if (entity instanceof Mob mob) mob.m_6518_(level, new DifficultyInstance(), reason, null, tag);
		if (consumer != null) consumer.accept(entity);
		return entity;
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);
		private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

		/**
		 * The category is dropped here, whereas Minecraft keeps it.
		 */
		private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; }
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		public Builder<T> m_20699_(float width, float height) { this.dimensions = new EntityDimensions(width, height); return this; }
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { this.clientFactory = factory; return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(this.factory, this.dimensions, new ResourceLocation(id), this.clientFactory); }
	}
}
