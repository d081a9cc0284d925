// Stand-in for Minecraft's ItemEntity: a stack lying in the level, destroyed after 5 damage.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	private float health = 5;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.f_20461_, level);
		this.m_6034_(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_() { return this.stack; }
	public void m_32010_(int delay) {}
	public void m_8119_() { if (!this.stack.m_41720_().onEntityItemUpdate(this.stack, this)) super.m_8119_(); }

	/**
	 * No invulnerability, nether-star or fire-proof checks here; Minecraft's ItemEntity refuses
	 * such damage.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		this.health -= amount;
		if (this.health <= 0) {
			this.stack.m_41720_().m_142023_(this);
			this.m_146870_();
		}
		return true;
	}
}
