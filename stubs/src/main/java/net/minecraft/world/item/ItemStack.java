// Stand-in for Minecraft's ItemStack: an item, a count and a tag, saved by the item's registry id.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public static ItemStack m_41712_(CompoundTag saved) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id"))), saved.m_128451_("Count"));
		if (saved.m_128441_("tag")) stack.tag = saved.m_128469_("tag").m_6426_();
		return stack;
	}

	public CompoundTag m_41739_(CompoundTag saved) {
		saved.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(this.m_41720_())));
		// Count is written as an int and read back as an int by m_41712_. Minecraft saves it as a
		// byte.
		saved.m_128405_("Count", this.count);
		if (this.tag != null) saved.m_128365_("tag", this.tag.m_6426_());
		return saved;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
	public boolean m_41619_() { return this.item == null || this.item == Items.f_41852_ || this.count <= 0; }
	public Item m_41720_() { return this.m_41619_() ? Items.f_41852_ : this.item; }
	public boolean m_150930_(Item other) { return this.m_41720_() == other; }
	public boolean m_204117_(TagKey<Item> key) { return key.contains(ForgeRegistries.ITEMS.getKey(this.m_41720_())); }
	public int m_41613_() { return this.m_41619_() ? 0 : this.count; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41769_(int n) { this.count += n; }
	public void m_41774_(int n) { this.count -= n; }
	public int m_41741_() { return this.m_41720_().m_41459_(); }
	public boolean m_41763_() { return !this.m_41619_() && this.item.m_41462_() > 0 && (this.tag == null || !this.tag.m_128471_("Unbreakable")); }
	public ItemStack m_41777_() { return this.m_41619_() ? f_41583_ : this.m_255036_(this.count); }

	public ItemStack m_255036_(int count) {
		if (this.m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(this.item, count);
		copy.tag = this.tag == null ? null : this.tag.m_6426_();
		return copy;
	}

	public ItemStack m_41620_(int n) {
		ItemStack part = this.m_255036_(Math.min(n, this.m_41613_()));
		this.m_41774_(part.m_41613_());
		return part;
	}

	public CompoundTag m_41783_() { return this.tag; }
	public CompoundTag m_41784_() { return this.tag == null ? this.tag = new CompoundTag() : this.tag; }

	public void m_41749_(String key) {
		if (this.tag != null) {
			this.tag.m_128473_(key);
			if (this.tag.m_128456_()) this.tag = null;
		}
	}

	public boolean m_41793_() { return this.tag != null && !this.tag.m_128437_("Enchantments", 10).isEmpty(); }
	public void m_41654_(TooltipPart part) { this.m_41784_().m_128405_("HideFlags", this.m_41784_().m_128451_("HideFlags") | 1 << part.ordinal()); }

	public void m_41663_(Enchantment enchantment, int level) {
		if (!this.m_41784_().m_128441_("Enchantments")) this.tag.m_128365_("Enchantments", new ListTag());
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
		// The level is stored as an int. Minecraft's enchantment entries store "lvl" as a short.
		entry.m_128405_("lvl", level);
		this.tag.m_128437_("Enchantments", 10).add(entry);
	}

	/**
	 * Only the first three parts exist here. Their ordinals, and so the HideFlags bits 1, 2 and 4,
	 * match Minecraft's.
	 */
	public enum TooltipPart { ENCHANTMENTS, MODIFIERS, UNBREAKABLE }
}
