// Stand-in for Minecraft's ServerLevel: its tick runs due scheduled block ticks, then ticks its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final List<Object[]> scheduled = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; }
	public MinecraftServer m_7654_() { return this.server; }
	public void m_8615_(long time) { this.m_6106_().dayTime = time; }
	public boolean m_8843_(BlockPos pos) { return false; }
	public Entity m_8791_(UUID id) { return this.living().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null); }
	public List<ServerPlayer> m_6907_() { return this.living().filter(e -> e instanceof ServerPlayer).map(ServerPlayer.class::cast).toList(); }
	/**
	 * Returns the count it was given, whereas Minecraft returns how many players the particles
	 * were sent to.
	 */
	public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { this.particles.add(type); return count; }

	public void m_186460_(BlockPos pos, Block block, int delay) {
		if (this.scheduled.stream().noneMatch(t -> t[0].equals(pos) && t[1] == block)) this.scheduled.add(new Object[] {pos, block, this.m_46467_() + delay});
	}

	/**
	 * Here dayTime advances whatever the daylight game rule says, and there are no weather, random
	 * or fluid ticks, unlike Minecraft.
	 */
	public void m_8793_(BooleanSupplier hasTime) {
		this.m_6106_().gameTime++;
		this.m_6106_().dayTime++;
		for (Object[] tick : List.copyOf(this.scheduled)) {
			if ((long) tick[2] <= this.m_46467_()) {
				this.scheduled.remove(tick);
				BlockState state = this.m_8055_((BlockPos) tick[0]);
				if (state.m_60734_() == tick[1]) state.m_60734_().m_213897_(state, this, (BlockPos) tick[0], this.m_213780_());
			}
		}
		for (Entity entity : List.copyOf(this.entities)) {
			if (!entity.m_213877_() && entity.m_9236_() == this) {
				entity.f_19797_++;
				entity.m_8119_();
			}
		}
		this.entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
	}
}
