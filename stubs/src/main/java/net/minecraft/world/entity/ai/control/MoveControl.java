// Stand-in for Minecraft's MoveControl: holds the wanted position; the plain control moves nothing.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) { this.f_24974_ = mob; }
	/**
	 * Moves nothing; Minecraft's tick steers the mob toward the wanted position at the stored
	 * speed.
	 */
	public void m_8126_() {}

	public void m_6849_(double x, double y, double z, double speed) {
		this.f_24975_ = x;
		this.f_24976_ = y;
		this.f_24977_ = z;
		this.f_24978_ = speed;
		this.f_24981_ = Operation.MOVE_TO;
	}

	protected float m_24991_(float from, float to, float max) {
		float f = from + Math.max(-max, Math.min(max, Mth.m_14177_(to - from)));
		return f < 0 ? f + 360 : f > 360 ? f - 360 : f;
	}

	public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
