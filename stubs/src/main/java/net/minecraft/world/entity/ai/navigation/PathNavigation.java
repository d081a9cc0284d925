// Stand-in for Minecraft's PathNavigation: no path finding; a path is the target's block, which the move control is sent to until within a block.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	private Path path;
	private double speed;

	protected PathNavigation(Mob mob, Level level) { this.f_26494_ = mob; }
	/**
	 * Always returns true with a path to the entity's block; Minecraft's searches for a path and
	 * can fail.
	 */
	public boolean m_5624_(Entity entity, double speed) { this.path = new Path(entity.m_20183_()); this.speed = speed; return true; }
	public Path m_26570_() { return this.path; }
	public boolean m_26571_() { return this.path == null; }
	public void m_26573_() { this.path = null; }

	public void m_7638_() {
		if (this.path != null) {
			BlockPos next = this.path.m_77406_();
			if (this.f_26494_.m_20275_(next.m_123341_() + 0.5, next.m_123342_(), next.m_123343_() + 0.5) < 1.0D) this.path = null;
			else this.f_26494_.m_21566_().m_6849_(next.m_123341_() + 0.5, next.m_123342_(), next.m_123343_() + 0.5, this.speed);
		}
	}
}
