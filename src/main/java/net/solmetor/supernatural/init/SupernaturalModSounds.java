/*
 * Registers the mod's eleven sound events: mer idle, hurt and death sounds in water and land
 * pairs, four vampire sounds and one spook sound. All go through one helper, so registry names and
 * sound locations always match.
 */
package net.solmetor.supernatural.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.supernatural.SupernaturalMod;

public class SupernaturalModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, SupernaturalMod.MODID);
	public static final RegistryObject<SoundEvent> MERWATER_IDLE = register("merwater_idle");
	public static final RegistryObject<SoundEvent> MERLAND_IDLE = register("merland_idle");
	public static final RegistryObject<SoundEvent> MERWATER_HURT = register("merwater_hurt");
	public static final RegistryObject<SoundEvent> MERLAND_HURT = register("merland_hurt");
	public static final RegistryObject<SoundEvent> MERWATER_DEATH = register("merwater_death");
	public static final RegistryObject<SoundEvent> MERLAND_DEATH = register("merland_death");
	public static final RegistryObject<SoundEvent> VAMPIRE_IDLE = register("vampire_idle");
	public static final RegistryObject<SoundEvent> VAMPIRE_HURT = register("vampire_hurt");
	public static final RegistryObject<SoundEvent> VAMPIRE_DEATH = register("vampire_death");
	public static final RegistryObject<SoundEvent> VAMPIRE_CELEBRATE = register("vampire_celebrate");
	public static final RegistryObject<SoundEvent> SPOOK_POOF = register("spook_poof");

	private static RegistryObject<SoundEvent> register(String name) {
		// The registry name and the sound's location are the same string: register("spook_poof")
		// yields supernatural:spook_poof for both. The event itself is made only when the register
		// fires.
		return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(SupernaturalMod.MODID, name)));
	}
}
