// Stand-in for Minecraft's Path: a single node.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
	private final BlockPos target;

	public Path(BlockPos target) { this.target = target; }
	public BlockPos m_77406_() { return this.target; }
}
