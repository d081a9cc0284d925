// Stand-in for Minecraft's SpellcasterIllager: the current spell and the casting ticks that count down.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends AbstractIllager {
	protected int f_33719_;

	protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) { super(type, level); }
	public boolean m_33736_() { return this.f_33719_ > 0; }
	/**
	 * Records nothing; Minecraft's stores the spell in synced data.
	 */
	public void m_33727_(IllagerSpell spell) {}
	protected abstract SoundEvent m_7894_();

	protected void m_8024_() {
		super.m_8024_();
		if (this.f_33719_ > 0) this.f_33719_--;
	}

	public enum IllagerSpell { NONE, SUMMON_VEX, FANGS, WOLOLO, DISAPPEAR, BLINDNESS }
}
