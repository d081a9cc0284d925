// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names; they do nothing by themselves here.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(null, 0);
	public static final MobEffect f_19598_ = new MobEffect(null, 0);
	public static final MobEffect f_19600_ = new MobEffect(null, 0);
	public static final MobEffect f_19605_ = new MobEffect(null, 0);
	public static final MobEffect f_19606_ = new MobEffect(null, 0);
	public static final MobEffect f_19610_ = new MobEffect(null, 0);
	public static final MobEffect f_19619_ = new MobEffect(null, 0);
	public static final MobEffect f_19620_ = new MobEffect(null, 0);
}
