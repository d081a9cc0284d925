/*
 * Names five tags in the mod's namespace, two over entity types and three over items. A TagKey
 * only names a tag; which entries it holds comes from data, not from this class.
 */
package net.solmetor.supernatural.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.solmetor.supernatural.SupernaturalMod;

public class SupernaturalTags {
	/**
	 * Each field's path matches its name, for example MERRY is supernatural:merry over entity
	 * types.
	 */
	public static final TagKey<EntityType<?>> SPOOKY = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(SupernaturalMod.MODID, "spooky"));
	public static final TagKey<EntityType<?>> MERRY = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(SupernaturalMod.MODID, "merry"));
	public static final TagKey<Item> TOTEMS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(SupernaturalMod.MODID, "totems"));
	public static final TagKey<Item> ARTIFICER = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(SupernaturalMod.MODID, "artificer"));
	public static final TagKey<Item> CANNON = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(SupernaturalMod.MODID, "cannon"));
}
