// Stand-in for Minecraft's MobEffectInstance: applies its effect while it lasts, one tick of duration at a time.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private final int amplifier;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	/**
	 * Ambient and visible are dropped here.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }
	public MobEffect m_19544_() { return this.effect; }
	public int m_19557_() { return this.duration; }
	public int m_19564_() { return this.amplifier; }

	/**
	 * onUpdate never runs here, unlike in Minecraft.
	 */
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		if (this.duration > 0) {
			if (this.effect.m_6584_(this.duration, this.amplifier)) this.effect.m_6742_(entity, this.amplifier);
			this.duration--;
		}
		return this.duration > 0;
	}
}
