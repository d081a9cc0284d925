/*
 * Sets up the mod when the loader builds it. The constructor attaches every deferred register to
 * the mod event bus, subscribes this instance so registerAttributes receives the attribute event,
 * and registers the common config spec. The registers must be attached here, before registration
 * runs. Otherwise their entries are never created and every RegistryObject.get() that reads them
 * fails.
 */
package net.solmetor.supernatural;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solmetor.supernatural.entity.AngelEntity;
import net.solmetor.supernatural.entity.Spooky;
import net.solmetor.supernatural.entity.Vampire;
import net.solmetor.supernatural.init.SupernaturalBlocks;
import net.solmetor.supernatural.init.SupernaturalConfig;
import net.solmetor.supernatural.init.SupernaturalEffects;
import net.solmetor.supernatural.init.SupernaturalEnchantments;
import net.solmetor.supernatural.init.SupernaturalItems;
import net.solmetor.supernatural.init.SupernaturalMobs;
import net.solmetor.supernatural.init.SupernaturalModSounds;

/**
 * The mod's start: registers the mod's registries, its entity attributes and its common config.
 */
@Mod(SupernaturalMod.MODID)
public class SupernaturalMod {
	public static final String MODID = "supernatural";

	public SupernaturalMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SupernaturalModSounds.REGISTRY.register(bus);
		SupernaturalEffects.REGISTRY.register(bus);
		SupernaturalBlocks.REGISTRY.register(bus);
		SupernaturalBlocks.BLOCK_ENTITIES.register(bus);
		SupernaturalEnchantments.REGISTRY.register(bus);
		SupernaturalMobs.REGISTRY.register(bus);
		SupernaturalItems.REGISTRY.register(bus);
		// Subscribing the instance is what lets the instance method registerAttributes receive its
		// event; without it the mod's mobs get no attribute sets.
		bus.register(this);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SupernaturalConfig.SPEC);
	}

	@SubscribeEvent
	public void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the eight entity types in SupernaturalMobs gets one entry here. The mer types
		// and possessed armor share Monster's base builder, the cannon uses Mob's, and Spooky,
		// AngelEntity and Vampire supply their own. A type added to SupernaturalMobs needs a line
		// here too.
		event.put(SupernaturalMobs.SPOOKY.get(), Spooky.createAttributes().m_22265_());
		event.put(SupernaturalMobs.POSSESSED_ARMOR.get(), Monster.m_33035_().m_22265_());
		event.put(SupernaturalMobs.CANNON.get(), Mob.m_21552_().m_22265_());
		event.put(SupernaturalMobs.ANGEL.get(), AngelEntity.createAttributes().m_22265_());
		event.put(SupernaturalMobs.VAMPIRE.get(), Vampire.createAttributes().m_22265_());
		event.put(SupernaturalMobs.MER_A.get(), Monster.m_33035_().m_22265_());
		event.put(SupernaturalMobs.MER_D.get(), Monster.m_33035_().m_22265_());
		event.put(SupernaturalMobs.MER_E.get(), Monster.m_33035_().m_22265_());
	}
}
