// Stand-in for Minecraft's GameEvent; nothing listens for game events here.
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final GameEvent f_157810_ = new GameEvent();
}
