// Stand-in for Minecraft's RelativeMovement.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

public enum RelativeMovement {
	X, Y, Z, Y_ROT, X_ROT;

	/**
	 * Empty here, whereas Minecraft's predefined sets have members.
	 */
	public static final Set<RelativeMovement> f_263752_ = EnumSet.noneOf(RelativeMovement.class);
}
