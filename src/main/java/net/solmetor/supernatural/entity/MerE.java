/*
 * A third mer variant adding nothing beyond AbstractMerEntity and its type.
 */
package net.solmetor.supernatural.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MerE extends AbstractMerEntity {
	public MerE(EntityType<MerE> type, Level world) {
		super(type, world);
	}
}
