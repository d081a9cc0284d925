// Stand-in for Minecraft's Goal; a goal that does not say otherwise never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	/**
	 * Defaults to false, where Minecraft's Goal declares this abstract.
	 */
	public boolean m_8036_() { return false; }
	public boolean m_8045_() { return this.m_8036_(); }
	public boolean m_6767_() { return true; }
	public void m_8056_() {}
	public void m_8041_() {}
	public void m_8037_() {}
	public void m_7021_(EnumSet<Flag> flags) { this.flags = flags; }
	public EnumSet<Flag> m_7684_() { return this.flags; }

	public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
