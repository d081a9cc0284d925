// Stand-in for Minecraft's PoseStack on JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	/**
	 * Each level holds only a position matrix; Minecraft's entries also keep a normal matrix.
	 */
	private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

	public Matrix4f pose() { return this.stack.getLast(); }
	public void m_85836_() { this.stack.addLast(new Matrix4f(this.pose())); }
	public void m_85849_() { this.stack.removeLast(); }
	public void m_85837_(double x, double y, double z) { this.pose().translate((float) x, (float) y, (float) z); }
	public void m_252880_(float x, float y, float z) { this.pose().translate(x, y, z); }
	public void m_85841_(float x, float y, float z) { this.pose().scale(x, y, z); }
	public void m_252781_(Quaternionf rotation) { this.pose().rotate(rotation); }
}
