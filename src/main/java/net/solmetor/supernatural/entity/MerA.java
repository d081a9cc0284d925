/*
 * Mer variant that only passes its own entity type to AbstractMerEntity.
 */
package net.solmetor.supernatural.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MerA extends AbstractMerEntity {
	public MerA(EntityType<MerA> type, Level world) {
		super(type, world);
	}
}
