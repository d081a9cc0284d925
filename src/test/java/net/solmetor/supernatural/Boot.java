/*
 * Test helper that starts a server, keeps its level and first player, and offers command and tick
 * shortcuts for the block tests.
 */
package net.solmetor.supernatural;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Boots the mod through the host stand-in's launcher: a server, its overworld and the player Dev. */
public record Boot(MinecraftServer server, ServerLevel level, ServerPlayer player) {
	public static Boot start() {
		MinecraftServer server = Main.boot("Dev");
		// Takes entry 0 of the level's player list, so the boot must leave at least one player or
		// get(0) throws.
		return new Boot(server, server.m_129783_(), server.m_129783_().m_6907_().get(0));
	}

	public int run(String command, int permission) {
		return this.server.commands.execute(command, new CommandSourceStack(this.server, null, permission));
	}

	public void tick(int ticks) {
		// The supplier always answers true; a count of zero or less runs no ticks.
		for (int i = 0; i < ticks; i++) this.level.m_8793_(() -> true);
	}
}
