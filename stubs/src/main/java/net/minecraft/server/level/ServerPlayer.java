// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) { super(level, name); }
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) { this.m_264318_(level, x, y, z, RelativeMovement.f_263752_, yRot, xRot); }
}
