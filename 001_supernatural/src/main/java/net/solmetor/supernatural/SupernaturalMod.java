package net.solmetor.supernatural;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solmetor.supernatural.init.SupernaturalEffects;

/**
 * The mod's start: registers the mod's registries on the mod event bus.
 */
@Mod(SupernaturalMod.MODID)
public class SupernaturalMod {
	public static final String MODID = "supernatural";

	public SupernaturalMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SupernaturalEffects.REGISTRY.register(bus);
	}
}
