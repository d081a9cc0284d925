// Stand-in for Minecraft's ListTag: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	/**
	 * Out-of-range indexes throw here; Minecraft's returns an empty tag.
	 */
	public CompoundTag m_128728_(int index) { return this.get(index) instanceof CompoundTag tag ? tag : new CompoundTag(); }

	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		this.forEach(tag -> copy.add(tag.m_6426_()));
		return copy;
	}
}
