// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names (where the stand-in does not know a sound's id, its field name stands for it).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11671_ = s("f_11671_");
	public static final SoundEvent f_11684_ = s("f_11684_");
	public static final SoundEvent f_11821_ = s("f_11821_");
	public static final SoundEvent f_11852_ = s("f_11852_");
	public static final SoundEvent f_11862_ = s("entity.evoker.cast_spell");
	public static final SoundEvent f_11874_ = s("f_11874_");
	public static final SoundEvent f_11876_ = s("f_11876_");
	public static final SoundEvent f_12376_ = s("f_12376_");
	public static final SoundEvent f_12499_ = s("entity.vex.ambient");
	public static final SoundEvent f_12501_ = s("entity.vex.death");
	public static final SoundEvent f_12502_ = s("entity.vex.hurt");
	public static final SoundEvent f_184214_ = s("item.bundle.drop_contents");
	public static final SoundEvent f_184215_ = s("item.bundle.insert");
	public static final SoundEvent f_184216_ = s("item.bundle.remove_one");

	static {
		// Only these two ids enter the sound registry here, whereas Minecraft registers every
		// vanilla sound.
		for (String id : new String[] {"entity.armor_stand.hit", "entity.armor_stand.break"}) ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), s(id));
	}

	private static SoundEvent s(String id) { return SoundEvent.m_262824_(new ResourceLocation(id)); }
}
