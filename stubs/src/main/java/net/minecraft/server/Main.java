// Stand-in for the Minecraft server launcher: loads the mod as Forge does, builds a server with one player, runs console commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	private static String modId;

	public static void main(String[] args) throws IOException {
		// The first argument becomes the player's name here, whereas Minecraft's launcher parses
		// it as an option.
		MinecraftServer server = boot(args.length > 0 ? args[0] : "Dev");
		printRegistered(server);
		CommandSourceStack console = new CommandSourceStack(server, null, 4);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank()) continue;
			try {
				System.out.println("Result: " + server.commands.execute(line.startsWith("/") ? line.substring(1) : line, console));
			} catch (RuntimeException e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
	}

	// Loads the mod once, then makes a server with its overworld, nether and end, one player, and the mod's commands.
	public static synchronized MinecraftServer boot(String playerName) {
		if (modId == null) loadMod();
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();
		ServerPlayer player = new ServerPlayer(overworld, playerName);
		player.m_6034_(0.5, 64, 0.5);
		overworld.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands));
		return server;
	}

	private static void loadMod() {
		try {
			URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			// Takes the first modId that matches this pattern, where Forge parses the TOML and can
			// load several mods from one file.
			Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
			if (!id.find()) throw new IllegalStateException("No modId in " + toml);
			modId = id.group(1);
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
				}
			}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
			modClass.getConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				// The annotation's modid is not checked here, unlike Forge, which registers a
				// subscriber only for the mod it names.
				if (subscriber != null && List.of(subscriber.value()).contains(Dist.DEDICATED_SERVER)) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
			modBus.post(new EntityAttributeCreationEvent());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
	}

	private static void printRegistered(MinecraftServer server) {
		System.out.println("Loaded mod " + modId);
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			registry.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).forEach(k -> System.out.println(registry.name + " " + k
				+ (registry == ForgeRegistries.ENTITY_TYPES ? " attributes " + DefaultAttributes.m_22297_(ForgeRegistries.ENTITY_TYPES.getValue(k)) : "")));
		}
		ModLoadingContext.get().configs.forEach((type, spec) -> spec.values.forEach(v -> System.out.println("config " + type + " " + v.path + " = " + v.get())));
		server.commands.roots.forEach(c -> System.out.println("command /" + c.name));
		server.m_129783_().m_6907_().forEach(p -> System.out.println("player " + p.m_7755_().getString() + " in " + server.m_129783_().m_46472_().location()));
	}
}
