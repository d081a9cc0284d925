/*
 * Registers the mod's items: two cannonballs, the cannon, two bundles, the magic mirror, and a
 * block item for each block in SupernaturalBlocks. The bundles and the mirror pass 1 to m_41487_;
 * the others keep default properties.
 */
package net.solmetor.supernatural.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.supernatural.SupernaturalMod;
import net.solmetor.supernatural.item.BundleHoldingItem;
import net.solmetor.supernatural.item.BundleVanishingItem;
import net.solmetor.supernatural.item.CannonItem;

public class SupernaturalItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, SupernaturalMod.MODID);
	public static final RegistryObject<Item> CANNONBALL = REGISTRY.register("cannonball", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> COPPER_CANNONBALL = REGISTRY.register("copper_cannonball", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CANNON = REGISTRY.register("cannon", () -> new CannonItem(new Item.Properties()));
	public static final RegistryObject<Item> BUNDLE_HOLDING = REGISTRY.register("bundle_holding", () -> new BundleHoldingItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> BUNDLE_VANISHING = REGISTRY.register("bundle_vanishing", () -> new BundleVanishingItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> MAGIC_MIRROR = REGISTRY.register("magic_mirror", () -> new Item(new Item.Properties().m_41487_(1)));
	/**
	 * These read the block fields, so SupernaturalBlocks loads first. Only the ids are read now;
	 * the blocks themselves are read inside the suppliers.
	 */
	public static final RegistryObject<Item> CORE_BLOCK = block(SupernaturalBlocks.CORE_BLOCK);
	public static final RegistryObject<Item> POWER_BLOCK = block(SupernaturalBlocks.POWER_BLOCK);
	public static final RegistryObject<Item> RITUAL_BLOCK = block(SupernaturalBlocks.RITUAL_BLOCK);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// Names the item with the block's registry path, so the ritual block gives an item named
		// ritual_block. getId is known at declaration, while block.get() waits for the supplier,
		// which runs after the blocks are registered.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
