// Stand-in for Minecraft's container Slot: one stack, inserted and taken as the game does.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private ItemStack item = ItemStack.f_41583_;

	public ItemStack m_7993_() { return this.item; }
	public void m_5852_(ItemStack stack) { this.item = stack; }
	public boolean m_150651_(Player player) { return true; }
	/**
	 * No onTake callback follows the removal. Minecraft's safeTake calls it.
	 */
	public ItemStack m_150647_(int count, int decrement, Player player) { return this.item.m_41620_(Math.min(count, decrement)); }

	public ItemStack m_150659_(ItemStack stack) {
		int n = Math.min(stack.m_41613_(), stack.m_41741_() - this.item.m_41613_());
		if (n > 0 && this.item.m_41619_()) this.item = stack.m_41620_(n);
		else if (n > 0 && ItemStack.m_150942_(this.item, stack)) { stack.m_41774_(n); this.item.m_41769_(n); }
		return stack;
	}
}
