// Stand-in for Minecraft's EntityArgument: the word names a player on the server.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument {
	public static EntityArgument m_91470_() { return new EntityArgument(); }

	/**
	 * Searches only players by exact text; Minecraft's parses selectors and throws
	 * CommandSyntaxException.
	 */
	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) {
		String word = context.getArgument(name, String.class);
		for (ServerLevel level : context.getSource().m_81377_().m_129785_()) {
			for (ServerPlayer player : level.m_6907_()) {
				if (player.m_7755_().getString().equals(word)) return player;
			}
		}
		throw new IllegalArgumentException("No entity was found");
	}
}
