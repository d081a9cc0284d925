// Stand-in for Minecraft's Player: a name, abilities, and hands and armor kept in the inventory.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final String name;

	protected Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }
	public Component m_7755_() { return Component.m_237113_(this.name); }
	public Inventory m_150109_() { return this.inventory; }
	public Abilities m_150110_() { return this.abilities; }
	public boolean m_7500_() { return this.abilities.f_35937_; }
	/**
	 * Stats are not recorded here. Minecraft's Player counts the stat.
	 */
	public void m_36246_(Stat<?> stat) {}
	public ItemEntity m_36176_(ItemStack stack, boolean trace) { return stack.m_41619_() ? null : this.m_19983_(stack); }
	public void m_8107_() { super.m_8107_(); this.inventory.m_36068_(); }

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? this.inventory.f_35974_.get(this.inventory.f_35977_) : slot == EquipmentSlot.OFFHAND ? this.inventory.f_35976_.get(0) : this.inventory.f_35975_.get(slot.ordinal() - 2);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND) this.inventory.f_35976_.set(0, stack);
		else this.inventory.f_35975_.set(slot.ordinal() - 2, stack);
	}
}
