// Stand-in for Minecraft's AttributeMap: an entity's values from its supplier, else the attribute's default.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
	/**
	 * Falls back to the default, where Minecraft throws for unregistered attributes and applies
	 * modifiers.
	 */
	public double m_22181_(Attribute attribute) { return this.supplier == null ? attribute.m_22082_() : this.supplier.values.getOrDefault(attribute, attribute.m_22082_()); }
}
