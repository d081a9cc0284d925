// Stand-in for Minecraft's server: its three levels and its command dispatcher.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	public MinecraftServer() {
		// Only the three vanilla dimensions exist here, whereas Minecraft also loads dimensions
		// that data packs or mods add.
		for (ResourceKey<Level> key : java.util.List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) this.levels.put(key, new ServerLevel(this, key));
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) { return this.levels.get(key); }
	public ServerLevel m_129783_() { return this.levels.get(Level.f_46428_); }
	public Iterable<ServerLevel> m_129785_() { return this.levels.values(); }
}
