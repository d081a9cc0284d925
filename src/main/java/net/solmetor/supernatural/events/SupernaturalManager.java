/*
 * Static helpers the rest of the mod calls instead of touching tags directly. Each flag pair reads
 * and writes one key in the entity's persistent data, and getSoul reads the item's tag. hasArmor
 * scans the armor stacks, and convertArmor replaces an armor stand with a possessed armor in the
 * same spot.
 */
package net.solmetor.supernatural.events;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.solmetor.supernatural.entity.PossessedArmor;

/**
 * The mod's shared rules: the vampire and artificer flags live in the entity's persistent data, a stack's soul in
 * its "Soul" string, and an armor stand's armor can pass to a possessed armor.
 */
public class SupernaturalManager {
	public static boolean isVampire(Entity entity) {
		// Reads the key that setVampire writes; renaming "Vampire" in one method and not the other
		// breaks the flag, and the same holds for "Artificer".
		return entity.getPersistentData().m_128471_("Vampire");
	}

	public static void setVampire(Entity entity, boolean vampire) {
		entity.getPersistentData().m_128379_("Vampire", vampire);
	}

	public static boolean isArtificer(Entity entity) {
		return entity.getPersistentData().m_128471_("Artificer");
	}

	public static void setArtificer(Entity entity, boolean artificer) {
		entity.getPersistentData().m_128379_("Artificer", artificer);
	}

	public static String getSoul(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		// A stack with no tag at all gives an empty string rather than null.
		return tag == null ? "" : tag.m_128461_("Soul");
	}

	public static boolean hasArmor(LivingEntity entity) {
		// Returns true at the first non-empty stack; an entity whose armor stacks are all empty
		// gives false.
		for (ItemStack stack : entity.m_6168_()) {
			if (!stack.m_41619_()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Puts a new entity of the given type where the armor stand stands, with its equipment when asked, and removes
	 * the stand.
	 */
	public static PossessedArmor convertArmor(ArmorStand stand, EntityType<PossessedArmor> type, boolean keepEquipment) {
		PossessedArmor armor = type.m_20615_(stand.m_9236_());
		armor.m_6027_(stand.m_20185_(), stand.m_20186_(), stand.m_20189_());
		armor.m_146922_(stand.m_146908_());
		if (keepEquipment) {
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				armor.m_8061_(slot, stand.m_6844_(slot));
			}
		}
		// The new entity is added to the stand's level first and the stand is removed after, so
		// the method ends with the possessed armor in its place.
		stand.m_9236_().m_7967_(armor);
		stand.m_146870_();
		return armor;
	}
}
