// Stand-in for Minecraft's DamageTypes: the keys the mod and the stand-in's sources use.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268724_ = key("fell_out_of_world");
	public static final ResourceKey<DamageType> f_268565_ = key("explosion");
	static final ResourceKey<DamageType> IN_FIRE = key("in_fire");
	static final ResourceKey<DamageType> DROWN = key("drown");
	static final ResourceKey<DamageType> MAGIC = key("magic");
	static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");

	private static ResourceKey<DamageType> key(String name) { return new ResourceKey<>(new ResourceLocation("damage_type"), new ResourceLocation(name)); }
}
