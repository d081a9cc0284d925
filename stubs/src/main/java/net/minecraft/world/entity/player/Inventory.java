// Stand-in for Minecraft's player Inventory: 36 slots, 4 armor slots and the off hand, as one index range.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) { this.f_35978_ = player; }

	public ItemStack m_8020_(int index) {
		for (NonNullList<ItemStack> list : this.compartments) {
			if (index < list.size()) return list.get(index);
			index -= list.size();
		}
		return ItemStack.f_41583_;
	}

	public void m_6836_(int index, ItemStack stack) {
		for (NonNullList<ItemStack> list : this.compartments) {
			if (index < list.size()) { list.set(index, stack); return; }
			index -= list.size();
		}
	}

	public int m_36030_(ItemStack stack) {
		for (int i = 0; i < this.f_35974_.size(); i++) {
			if (!this.f_35974_.get(i).m_41619_() && ItemStack.m_150942_(this.f_35974_.get(i), stack)) return i;
		}
		return -1;
	}

	/**
	 * The given stack object is stored whole in the first empty main slot and is left unchanged,
	 * and it is never merged into a matching stack. Minecraft's Inventory merges into matching
	 * stacks first and empties the stack it was given.
	 */
	public boolean m_36040_(int slot, ItemStack stack) {
		if (stack.m_41619_()) return false;
		if (slot < 0 || !this.f_35974_.get(slot).m_41619_()) slot = IntStream.range(0, this.f_35974_.size()).filter(i -> this.f_35974_.get(i).m_41619_()).findFirst().orElse(-1);
		if (slot < 0) return false;
		this.f_35974_.set(slot, stack);
		return true;
	}

	public void m_36071_() {
		for (NonNullList<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); i++) {
				if (!list.get(i).m_41619_()) this.f_35978_.m_36176_(list.get(i), true);
				list.set(i, ItemStack.f_41583_);
			}
		}
	}

	public void m_36068_() {
		for (NonNullList<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); i++) {
				if (!list.get(i).m_41619_()) list.get(i).m_41720_().m_6883_(list.get(i), this.f_35978_.m_9236_(), this.f_35978_, i, this.f_35977_ == i);
			}
		}
	}
}
