// Stand-in for Minecraft's level data: time and weather.
package net.minecraft.world.level.storage;

public class LevelData {
	public long gameTime;
	public long dayTime;
	private boolean raining;

	public boolean m_6534_() { return this.raining; }
	public void m_5565_(boolean raining) { this.raining = raining; }
}
