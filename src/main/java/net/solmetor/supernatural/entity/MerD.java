/*
 * Another mer variant that only hands its own type to AbstractMerEntity.
 */
package net.solmetor.supernatural.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MerD extends AbstractMerEntity {
	public MerD(EntityType<MerD> type, Level world) {
		super(type, world);
	}
}
