// Stand-in for Minecraft's Items: the vanilla items the mod and its data name, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = reg("air");
	public static final Item f_42713_ = reg("trident", new TridentItem(new Item.Properties().m_41503_(250)));
	/**
	 * Cobblestone, the iron block, the observer and obsidian are plain Items here, and so is the
	 * sword. In Minecraft they are BlockItems and a SwordItem.
	 */
	public static final Item f_42383_ = reg("iron_sword", new Item(new Item.Properties().m_41503_(250)));
	public static final Item f_42594_ = reg("cobblestone");
	public static final Item f_42416_ = reg("iron_ingot");
	public static final Item f_151052_ = reg("copper_ingot");
	public static final Item f_41913_ = reg("iron_block");
	public static final Item f_42451_ = reg("redstone");
	public static final Item f_42264_ = reg("observer");
	public static final Item f_151058_ = reg("bundle", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42545_ = reg("ender_eye");
	public static final Item f_41999_ = reg("obsidian");
	public static final Item f_42584_ = reg("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42398_ = reg("stick");
	public static final Item f_42616_ = reg("emerald");
	public static final Item f_42747_ = reg("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));

	private static Item reg(String id) { return reg(id, new Item(new Item.Properties())); }

	private static Item reg(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
