// Stand-in for Minecraft's Attribute: a name and a default value.
package net.minecraft.world.entity.ai.attributes;

/**
 * No value clamping, unlike Minecraft's ranged attributes.
 */
public class Attribute {
	private final String id;
	private final double defaultValue;

	Attribute(String id, double defaultValue) { this.id = id; this.defaultValue = defaultValue; }
	public double m_22082_() { return this.defaultValue; }
	public String toString() { return this.id; }
}
