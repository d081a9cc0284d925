/*
 * Declares what a spell-casting entity supplies: casting sound, effects at a position, spell tick,
 * casting state and color.
 */
package net.solmetor.supernatural.entity;

import net.minecraft.sounds.SoundEvent;

public interface Spellcaster {
    SoundEvent getCastingSoundEvent();

    void applySpellEffects(double x, double y, double z);

    void setSpellTick(int tick);

    boolean isCastingSpell();

    int getSpellTick();

    int getSpellColor();

}
