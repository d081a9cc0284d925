/*
 * Keeps a placed cannon's data. TYPE rides in the synched entity data. The owner and the source
 * stack are plain fields that this class neither syncs nor writes.
 */
package net.solmetor.supernatural.entity;

import java.util.UUID;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A placed cannon: its owner, the stack it was placed from, and its type (see CannonItem) in synched data.
 */
public class Cannon extends Mob {
	public static final EntityDataAccessor<Integer> TYPE = SynchedEntityData.m_135353_(Cannon.class, EntityDataSerializers.f_135028_);
	private UUID owner;
	/**
	 * Starts as ItemStack.f_41583_ and only changes through setCannonStack.
	 */
	private ItemStack cannonStack = ItemStack.f_41583_;

	public Cannon(EntityType<Cannon> type, Level world) {
		super(type, world);
	}

	protected void m_8097_() {
		super.m_8097_();
		// TYPE is defined after the parent's entries, with 0 as its value; a cannon never given
		// another type keeps 0.
		this.f_19804_.m_135372_(TYPE, 0);
	}

	public void setOwner(UUID player) {
		this.owner = player;
	}

	public UUID getOwner() {
		return this.owner;
	}

	public void setCannonStack(ItemStack stack) {
		this.cannonStack = stack;
	}

	public ItemStack getCannonStack() {
		return this.cannonStack;
	}
}
