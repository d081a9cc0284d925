package net.solmetor.supernatural.events;

import net.minecraft.world.entity.Entity;

/**
 * The mod's shared rules: the vampire flag lives in the entity's persistent data.
 */
public class SupernaturalManager {
	public static boolean isVampire(Entity entity) {
		return entity.getPersistentData().m_128471_("Vampire");
	}

	public static void setVampire(Entity entity, boolean vampire) {
		entity.getPersistentData().m_128379_("Vampire", vampire);
	}
}
