/*
 * Registers three mob effects under the mod id. Possession uses the Possession class, while
 * supernatural and vampirism are bare anonymous MobEffect subclasses with only a category and a
 * colour.
 */
package net.solmetor.supernatural.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.supernatural.SupernaturalMod;
import net.solmetor.supernatural.effect.Possession;

public class SupernaturalEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, SupernaturalMod.MODID);
	public static final RegistryObject<MobEffect> POSSESSION = REGISTRY.register("possession", () -> new Possession(MobEffectCategory.HARMFUL, 0x5E6B8C));
	/**
	 * The empty braces make an anonymous subclass, giving an effect with no behaviour beyond
	 * MobEffect's own.
	 */
	public static final RegistryObject<MobEffect> SUPERNATURAL = REGISTRY.register("supernatural", () -> new MobEffect(MobEffectCategory.NEUTRAL, 0x8A2BE2) {});
	public static final RegistryObject<MobEffect> VAMPIRISM = REGISTRY.register("vampirism", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x8B0000) {});
}
