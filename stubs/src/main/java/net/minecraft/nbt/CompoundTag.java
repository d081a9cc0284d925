// Stand-in for Minecraft's CompoundTag: named values, nested tags copied deeply.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128441_(String key) { return this.values.containsKey(key); }
	public void m_128473_(String key) { this.values.remove(key); }
	public boolean m_128456_() { return this.values.isEmpty(); }
	public void m_128365_(String key, Tag tag) { this.values.put(key, tag); }
	public void m_128405_(String key, int value) { this.values.put(key, value); }
	public void m_128379_(String key, boolean value) { this.values.put(key, value); }
	public void m_128359_(String key, String value) { this.values.put(key, value); }
	public void m_128362_(String key, UUID value) { this.values.put(key, value); }
	public int m_128451_(String key) { return this.values.get(key) instanceof Integer i ? i : 0; }
	public boolean m_128471_(String key) { return this.values.get(key) instanceof Boolean b && b; }
	public String m_128461_(String key) { return this.values.get(key) instanceof String s ? s : ""; }
	/**
	 * A missing key gives null here; Minecraft's reads an int-array tag and throws.
	 */
	public UUID m_128342_(String key) { return (UUID) this.values.get(key); }
	public CompoundTag m_128469_(String key) { return this.values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	/**
	 * The element type is ignored; Minecraft's returns an empty list when the stored elements
	 * differ.
	 */
	public ListTag m_128437_(String key, int type) { return this.values.get(key) instanceof ListTag tag ? tag : new ListTag(); }

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		this.values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
		return copy;
	}

	public boolean equals(Object o) { return o instanceof CompoundTag tag && tag.values.equals(this.values); }
	public int hashCode() { return this.values.hashCode(); }
}
