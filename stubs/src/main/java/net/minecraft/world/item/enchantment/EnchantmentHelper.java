// Stand-in for Minecraft's EnchantmentHelper: enchantments live in the stack's "Enchantments" list.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		if (stack.m_41783_() != null) {
			for (int i = 0; i < stack.m_41783_().m_128437_("Enchantments", 10).size(); i++) {
				CompoundTag entry = stack.m_41783_().m_128437_("Enchantments", 10).m_128728_(i);
				map.put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id"))), entry.m_128451_("lvl"));
			}
		}
		return map;
	}

	public static void m_44865_(Map<Enchantment, Integer> map, ItemStack stack) {
		stack.m_41749_("Enchantments");
		if (!map.isEmpty()) stack.m_41784_().m_128365_("Enchantments", new ListTag());
		map.forEach(stack::m_41663_);
	}

	public static boolean m_44924_(ItemStack stack) { return m_44831_(stack).containsKey(Enchantments.VANISHING_CURSE); }

	public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) {
		// One registered enchantment is picked uniformly and applied at its max level, with level
		// and treasure ignored. Minecraft weighs its choices by the enchanting level.
		List<Enchantment> all = ForgeRegistries.ENCHANTMENTS.getKeys().stream().map(ForgeRegistries.ENCHANTMENTS::getValue).toList();
		Enchantment chosen = all.get(random.m_188503_(all.size()));
		stack.m_41663_(chosen, chosen.m_6586_());
		return stack;
	}
}
