/*
 * Registers leeching, a rare weapon enchantment that applies through the main hand.
 */
package net.solmetor.supernatural.init;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.supernatural.SupernaturalMod;

public class SupernaturalEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, SupernaturalMod.MODID);
	public static final RegistryObject<Enchantment> LEECHING = REGISTRY.register("leeching", () -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND}) {
		// m_6586_ returns 2 for this enchantment. The core test puts leeching on a sword at level
		// 2 and expects it to survive the artificer's change.
		public int m_6586_() {
			return 2;
		}
	});
}
