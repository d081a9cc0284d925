// Stand-in for Minecraft's Raider; there are no raids here.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class Raider extends Monster {
	protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }
	public boolean m_37888_() { return false; }

	public static class HoldGroundAttackGoal extends Goal {
		/**
		 * The arguments are dropped here. Minecraft's goal keeps them.
		 */
		public HoldGroundAttackGoal(Raider outer, Raider mob, float distance) {}
	}
}
