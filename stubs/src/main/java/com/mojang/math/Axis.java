// Stand-in for Minecraft's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);

	Quaternionf m_252961_(float angle);
}
