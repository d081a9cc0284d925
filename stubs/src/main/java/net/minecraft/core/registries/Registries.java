// Stand-in for Minecraft's Registries: the keys of the registries that tags name.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class Registries {
	public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = root("entity_type");
	public static final ResourceKey<Registry<Item>> f_256913_ = root("item");

	private static <T> ResourceKey<Registry<T>> root(String name) { return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name)); }
}
