// Stand-in for Forge's registry: ids to values and back, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	public final String name;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();

	IForgeRegistry(String name) { this.name = name; }
	public V getValue(ResourceLocation key) { return this.values.get(key); }
	public ResourceLocation getKey(V value) { return this.keys.get(value); }
	public Set<ResourceLocation> getKeys() { return this.values.keySet(); }

	/**
	 * A repeated key replaces the value, unlike Forge, which rejects duplicate registrations.
	 */
	public void register(ResourceLocation key, V value) { this.values.put(key, value); this.keys.put(value, key); }
}
