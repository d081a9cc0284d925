// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource m_269387_() { return new DamageSource(DamageTypes.IN_FIRE, null, null); }
	public DamageSource m_269063_() { return new DamageSource(DamageTypes.DROWN, null, null); }
	public DamageSource m_269425_() { return new DamageSource(DamageTypes.MAGIC, null, null); }
	public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob); }
}
