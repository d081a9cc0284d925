// Stand-in for Minecraft's LivingEntity: health, attributes, equipment and effects, which tick each tick.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	private float health, speed;
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = this.m_21233_();
	}

	public void m_8119_() { super.m_8119_(); if (!this.m_213877_()) this.m_8107_(); }
	/**
	 * Runs only the server AI step, whereas Minecraft's aiStep also travels, pushes other entities
	 * and jumps.
	 */
	public void m_8107_() { if (this.m_21515_()) this.m_6140_(); }
	protected void m_6140_() {}
	public boolean m_21515_() { return !this.level.f_46443_; }

	public void m_6075_() {
		super.m_6075_();
		// Air only refills here, whereas Minecraft also drains it under water and deals drowning
		// damage.
		if (this.m_6084_() && !this.m_20069_() && this.m_20146_() < 300) this.m_20301_(Math.min(this.m_20146_() + 4, 300));
		for (MobEffectInstance instance : new ArrayList<>(this.effects.values())) {
			if (!instance.m_19552_(this, null) && this.effects.remove(instance.m_19544_(), instance)) instance.m_19544_().m_6386_(this, this.attributes, instance.m_19564_());
		}
	}

	public double m_21133_(Attribute attribute) { return this.attributes.m_22181_(attribute); }
	public float m_21223_() { return this.health; }
	public float m_21233_() { return (float) this.m_21133_(Attributes.f_22276_); }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, this.m_21233_())); }
	public void m_5634_(float amount) { if (this.health > 0) this.m_21153_(this.health + amount); }
	public boolean m_6084_() { return super.m_6084_() && this.health > 0; }
	public LivingEntity m_21188_() { return this.lastHurtByMob; }
	public RandomSource m_217043_() { return this.f_19796_; }
	public MobType m_6336_() { return MobType.f_21640_; }
	public boolean m_6162_() { return false; }
	public float m_6113_() { return this.speed; }
	public void m_7910_(float speed) { this.speed = speed; }
	public void m_5618_(float rot) { this.f_20883_ = rot; }
	public void m_5616_(float rot) { this.f_20885_ = rot; }
	/**
	 * Moves by the current motion only, with no gravity or friction, unlike Minecraft.
	 */
	public void m_7023_(Vec3 input) { this.m_6478_(MoverType.SELF, this.m_20184_()); }
	protected void m_7324_(Entity other) {}
	protected void m_6138_() {}
	public void m_6667_(DamageSource source) {}

	/**
	 * Takes the full amount, with no armor, resistance or invulnerability time, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!this.m_6084_()) return false;
		if (source.m_7639_() instanceof LivingEntity attacker) this.lastHurtByMob = attacker;
		this.m_21153_(this.health - amount);
		if (this.health <= 0) this.m_6667_(source);
		return true;
	}

	public boolean m_21023_(MobEffect effect) { return this.effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return this.effects.get(effect); }
	/**
	 * Replaces any instance of the same effect outright, with no merging and no attribute
	 * modifiers added, unlike Minecraft.
	 */
	public boolean m_7292_(MobEffectInstance instance) { this.effects.put(instance.m_19544_(), instance); return true; }

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance instance = this.effects.remove(effect);
		if (instance != null) effect.m_6386_(this, this.attributes, instance.m_19564_());
		return instance != null;
	}

	public ItemStack m_6844_(EquipmentSlot slot) { return this.equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { this.equipment.put(slot, stack); }
	public ItemStack m_21120_(InteractionHand hand) { return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack m_21205_() { return this.m_21120_(InteractionHand.MAIN_HAND); }
	public ItemStack m_21206_() { return this.m_21120_(InteractionHand.OFF_HAND); }
	public Iterable<ItemStack> m_6168_() { return List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD).stream().map(this::m_6844_).toList(); }
	public void m_21011_(InteractionHand hand, boolean update) {}
	public void m_6672_(InteractionHand hand) {}
	public void m_5810_() {}

	/**
	 * Both return null here, whereas Minecraft gives its generic hurt and death sounds.
	 */
	public SoundEvent m_7975_(DamageSource source) { return null; }
	public SoundEvent m_5592_() { return null; }
	protected float m_6121_() { return 1.0F; }
}
