// Stand-in for Minecraft's LightningBolt: a marker; a bolt here burns nothing.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public boolean f_20862_;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
	public void m_20874_(boolean visualOnly) { this.f_20862_ = visualOnly; }
}
