// Stand-in for Minecraft's Vex: its limited life.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Vex extends Monster {
	public boolean f_33978_;
	public int f_33979_;

	public Vex(EntityType<? extends Vex> type, Level level) { super(type, level); }
	/**
	 * Nothing counts this down here, unlike Minecraft's Vex.
	 */
	public void m_33987_(int ticks) { this.f_33978_ = true; this.f_33979_ = ticks; }
}
