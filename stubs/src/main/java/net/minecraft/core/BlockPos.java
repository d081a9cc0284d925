// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public int m_123341_() { return this.x; }
	public int m_123342_() { return this.y; }
	public int m_123343_() { return this.z; }
	public BlockPos m_121945_(Direction d) { return new BlockPos(this.x + d.x, this.y + d.y, this.z + d.z); }
	public BlockPos m_6630_(int n) { return new BlockPos(this.x, this.y + n, this.z); }
	public BlockPos m_7494_() { return this.m_6630_(1); }
	public BlockPos m_7495_() { return this.m_6630_(-1); }
	public BlockPos m_122012_() { return this.m_121945_(Direction.NORTH); }
	public BlockPos m_122019_() { return this.m_121945_(Direction.SOUTH); }
	public BlockPos m_122024_() { return this.m_121945_(Direction.WEST); }
	public BlockPos m_122029_() { return this.m_121945_(Direction.EAST); }
}
