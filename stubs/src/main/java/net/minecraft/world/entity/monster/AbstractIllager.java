// Stand-in for Minecraft's AbstractIllager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends Raider {
	protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }
	public IllagerArmPose m_6768_() { return IllagerArmPose.CROSSED; }

	public enum IllagerArmPose { CROSSED, ATTACKING, SPELLCASTING, BOW_AND_ARROW, CROSSBOW_HOLD, CROSSBOW_CHARGE, CELEBRATING, NEUTRAL }

	public static class RaiderOpenDoorGoal extends Goal {
		/**
		 * Never starts; Minecraft's lets raiders open doors during a raid.
		 */
		public RaiderOpenDoorGoal(AbstractIllager outer, Raider raider) {}
	}
}
