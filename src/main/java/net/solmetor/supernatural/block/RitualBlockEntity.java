/*
 * Holds a single item stack for the ritual block, read and written by slot index.
 */
package net.solmetor.supernatural.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.solmetor.supernatural.init.SupernaturalBlocks;

/**
 * The ritual block's one slot, which its renderer shows.
 */
public class RitualBlockEntity extends BlockEntity {
	/**
	 * A fixed list of size one, filled with ItemStack.f_41583_ at creation, so slot 0 is the only
	 * valid index.
	 */
	private final NonNullList<ItemStack> items = NonNullList.m_122780_(1, ItemStack.f_41583_);

	public RitualBlockEntity(BlockPos pos, BlockState state) {
		super(SupernaturalBlocks.RITUAL_BLOCK_ENTITY.get(), pos, state);
	}

	/**
	 * Any slot other than 0 is out of range for the list and throws, here and in the setter below.
	 */
	public ItemStack m_8020_(int slot) {
		return this.items.get(slot);
	}

	public void m_6836_(int slot, ItemStack stack) {
		this.items.set(slot, stack);
	}
}
