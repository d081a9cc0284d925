/*
 * Builds one common spec from three boolean entries, each with a default: sun off, furia and armor
 * on.
 */
package net.solmetor.supernatural.init;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config: SUN spares vampires from the sun, FURIA lets angel statues burn vampires, ARMOR lets ghosts
 * possess armored armor stands.
 */
public class SupernaturalConfig {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec.BooleanValue SUN = BUILDER.define("sun", false);
	public static final ForgeConfigSpec.BooleanValue FURIA = BUILDER.define("furia", true);
	public static final ForgeConfigSpec.BooleanValue ARMOR = BUILDER.define("armor", true);
	/**
	 * SPEC is built last because static fields initialise top to bottom; an entry defined after
	 * this line would be left out of it.
	 */
	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
