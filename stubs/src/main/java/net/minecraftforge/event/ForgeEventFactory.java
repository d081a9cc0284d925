// Stand-in for Forge's ForgeEventFactory; nothing here listens for conversions.
package net.minecraftforge.event;

import net.minecraft.world.entity.LivingEntity;

public class ForgeEventFactory {
	/**
	 * Posts nothing, unlike Forge, which fires a conversion event.
	 */
	public static void onLivingConvert(LivingEntity entity, LivingEntity outcome) {}
}
