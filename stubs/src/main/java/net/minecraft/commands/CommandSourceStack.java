// Stand-in for Minecraft's CommandSourceStack: who runs a command, with which permission level.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final int permission;

	/**
	 * The entity is dropped, and only the server and permission are kept.
	 */
	public CommandSourceStack(MinecraftServer server, Entity entity, int permission) { this.server = server; this.permission = permission; }
	public boolean m_6761_(int level) { return this.permission >= level; }
	public MinecraftServer m_81377_() { return this.server; }
}
