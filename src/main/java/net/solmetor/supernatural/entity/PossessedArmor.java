/*
 * Tracks only whether an owner has been set.
 */
package net.solmetor.supernatural.entity;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Armor that a ghost has taken over; it is tamed when the ghost had an owner.
 */
public class PossessedArmor extends Monster {
	private UUID owner;

	public PossessedArmor(EntityType<PossessedArmor> type, Level world) {
		super(type, world);
	}

	public void setOwner(UUID player) {
		this.owner = player;
	}

	/**
	 * True once setOwner gets a non-null UUID. A newly built one is untamed, and setOwner(null)
	 * makes it untamed again.
	 */
	public boolean isTamed() {
		return this.owner != null;
	}
}
