// Stand-in for Minecraft's DefaultAttributes: the suppliers registered for entity types.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	/**
	 * Starts empty and mutable; Minecraft's map is prefilled and immutable.
	 */
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();

	public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.get(type); }
}
