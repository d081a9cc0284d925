/*
 * Defines a vampire mob built on AbstractVampireEntity. During spawn setup it puts a new main-hand
 * item with a random level of LEECHING in its hand, then passes the rest of the setup to the
 * superclass. createAttributes gives its base attribute values, starting from Mob's defaults.
 */
package net.solmetor.supernatural.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.solmetor.supernatural.init.SupernaturalEnchantments;

public class Vampire extends AbstractVampireEntity {

	public Vampire(EntityType<Vampire> type, Level world) {
		super(type, world);
		// Assigned after super, so it replaces any value the superclass constructor gave f_21364_.
		this.f_21364_ = 6;
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// A new stack is built on each spawn setup, so whatever was in the main hand is replaced
		// rather than enchanted.
		ItemStack sword = new ItemStack(Items.f_42383_);
		// The two draws are independent. Level 2 has a 15% chance, level 1 about 46.75% (0.85 ×
		// 0.55), and about 38.25% get no enchantment.
		if (Math.random() >= 0.85) {
			sword.m_41663_(SupernaturalEnchantments.LEECHING.get(), 2);
		} else if (Math.random() >= 0.45) {
			sword.m_41663_(SupernaturalEnchantments.LEECHING.get(), 1);
		}
		// The sword is always equipped, enchanted or not, before the rest of the spawn setup in
		// super.
		this.m_21008_(InteractionHand.MAIN_HAND, sword);
		return super.m_6518_(world, difficulty, reason, livingdata, tag);
	}

	/**
	 * Sets five attribute values on Mob's base builder and returns the builder unfinished, so a
	 * caller can still add or change values.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22277_, 12);
		builder = builder.m_22268_(Attributes.f_22276_, 24);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}
