/*
 * A plain item with no behaviour beyond the properties handed to it.
 */
package net.solmetor.supernatural.item;

import net.minecraft.world.item.Item;

/**
 * What a bundle of holding with the curse of vanishing leaves behind.
 */
public class BundleVanishingItem extends Item {
	public BundleVanishingItem(Item.Properties props) {
		super(props);
	}
}
