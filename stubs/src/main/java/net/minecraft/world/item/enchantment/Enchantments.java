// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod meets, registered under their vanilla ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44986_ = reg("unbreaking", EnchantmentCategory.BREAKABLE, 3);
	public static final Enchantment f_44962_ = reg("mending", EnchantmentCategory.BREAKABLE, 1);
	static final Enchantment VANISHING_CURSE = reg("vanishing_curse", EnchantmentCategory.VANISHABLE, 1);

	private static Enchantment reg(String id, EnchantmentCategory category, int maxLevel) {
		// Every enchantment is RARE here. Minecraft makes unbreaking uncommon and the vanishing
		// curse very rare.
		Enchantment enchantment = new Enchantment(Enchantment.Rarity.RARE, category, EquipmentSlot.values()) {
			public int m_6586_() { return maxLevel; }
		};
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id), enchantment);
		return enchantment;
	}
}
