// Stand-in for Minecraft's BundleTooltip.
package net.minecraft.world.inventory.tooltip;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public record BundleTooltip(NonNullList<ItemStack> m_150677_, int m_150678_) implements TooltipComponent {
}
