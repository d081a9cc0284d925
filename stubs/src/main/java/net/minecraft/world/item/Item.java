// Stand-in for Minecraft's Item: stack size, durability, and the hooks that items override.
package net.minecraft.world.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
	private final int maxStackSize;
	private final int maxDamage;

	public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; this.maxDamage = properties.maxDamage; }
	public int m_41459_() { return this.maxStackSize; }
	public int m_41462_() { return this.maxDamage; }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {}
	public Optional<TooltipComponent> m_142422_(ItemStack stack) { return Optional.empty(); }
	public boolean m_142522_(ItemStack stack) { return false; }
	public int m_142158_(ItemStack stack) { return 13; }
	public boolean m_142095_() { return true; }
	public void m_142023_(ItemEntity entity) {}
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
	public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) { return false; }
	public boolean m_142305_(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) { return false; }
	public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;

		/**
		 * There is no check against a durability that is already set. Minecraft's Properties
		 * throws when an item has both a stack size and damage.
		 */
		public Properties m_41487_(int size) { this.maxStackSize = size; return this; }
		public Properties m_41503_(int damage) { this.maxDamage = damage; this.maxStackSize = 1; return this; }
	}
}
