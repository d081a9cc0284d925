// Stand-in for Minecraft's LookControl: turns the head to face the entity at once.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;

	public LookControl(Mob mob) { this.mob = mob; }
	/**
	 * Turns at once and ignores both limits; Minecraft's turns gradually each tick.
	 */
	public void m_24960_(Entity entity, float yMax, float xMax) { this.mob.m_5616_((float) (Mth.m_14136_(entity.m_20189_() - this.mob.m_20189_(), entity.m_20185_() - this.mob.m_20185_()) * 180.0D / Math.PI) - 90.0F); }
}
