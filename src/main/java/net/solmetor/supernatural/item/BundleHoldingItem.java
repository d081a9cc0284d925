/*
 * Implements a container item that stores other stacks as compound entries in an "Items" list on
 * its own tag, with a capacity of 256 counted one per item. The two click handlers and the use
 * action move stacks in and out through add, removeOne and dropContents. The tooltip, the bar and
 * the fill check all read that same list through getContents and getContentWeight. Entries are
 * inserted and taken at index 0, so the last stack touched comes out first. Combining two empty
 * bundles of these kinds sets a "BundleBomb" flag on one of them, and the inventory tick handler
 * then consumes it and passes its holder to the level held in end.
 */
package net.solmetor.supernatural.item;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.BundleTooltip;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalItems;

public class BundleHoldingItem extends Item implements Vanishable {

	public BundleHoldingItem(Item.Properties props) {
		super(props);
	}

	public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(stack, world, list, flag);
		// The fullness line shows the weight against the 256 capacity, and it is left out whenever
		// EnchantmentHelper.m_44924_ reports true for the stack.
		if (!EnchantmentHelper.m_44924_(stack)) {
			list.add(Component.m_237110_("item.minecraft.bundle.fullness", this.getContentWeight(stack), 256).m_130940_(ChatFormatting.GRAY));
		}
	}

	public Optional<TooltipComponent> m_142422_(ItemStack stack) {
		NonNullList<ItemStack> nonnulllist = NonNullList.m_122779_();
		this.getContents(stack).forEach(nonnulllist::add);
		// The contents list is built before the check but is used only in the BundleTooltip
		// branch; when m_44924_ is true the parent's result is returned instead.
		return EnchantmentHelper.m_44924_(stack) ? super.m_142422_(stack) : Optional.of(new BundleTooltip(nonnulllist, this.getContentWeight(stack)));
	}

	public boolean m_142522_(ItemStack stack) {
		// This goes by weight, so a stack pinned to 256 by a soul counts as filled even with no
		// entries.
		return this.getContentWeight(stack) > 0;
	}

	/**
	 * Returning false here keeps this item out of any bundle, because add and both click handlers
	 * require m_142095_ to be true on the incoming item.
	 */
	public boolean m_142095_() {
		return false;
	}

	public int m_142158_(ItemStack stack) {
		// This is integer maths, and 12 * weight is divided by 256 before 1 is added: weight 0
		// gives 1, weight 128 gives 1 + 1536/256 = 7, and weight 256 gives 13, which the min holds
		// as the top.
		return Math.min(1 + 12 * this.getContentWeight(stack) / 256, 13);
	}

	public int m_142159_(ItemStack stack) {
		// The colour does not depend on the stack, because Mth.m_14159_ gets the same three
		// constants on every call.
		return Mth.m_14159_(0.4F, 0.4F, 1.0F);
	}

	public void m_142023_(ItemEntity target) {
		// Hands every stored stack of the entity's item to ItemUtils.m_150952_, together with the
		// entity.
		ItemUtils.m_150952_(target, this.getContents(target.m_32055_()));
	}

	public boolean onEntityItemUpdate(ItemStack stack, ItemEntity target) {
		// A flagged bundle lying as an item entity only emits particles, and only on the server;
		// the parent behaviour still runs afterwards.
		if (this.isBomb(stack)) {
			if (target.m_9236_() instanceof ServerLevel server) {
				server.m_8767_(ParticleTypes.f_123760_, target.m_20185_(), target.m_20186_(), target.m_20189_(), 2, 0.5D, 0.5D, 0.5D, 0.65D);
			}
		}
		return super.onEntityItemUpdate(stack, target);
	}

	public void m_6883_(ItemStack stack, Level world, Entity target, int slot, boolean bool) {
		super.m_6883_(stack, world, target, slot, bool);
		// The tag is fetched up front and reused by the Items check below, even after the stack
		// has been shrunk.
		CompoundTag tag = stack.m_41784_();
		if (this.isBomb(stack)) {
			// The bomb consumes one item of the stack before its effects are applied.
			stack.m_41774_(1);
			if (world instanceof ServerLevel server) {
				// The destination is the level the server returns for Level.f_46430_, and sound
				// and particles are produced both at the start point and at the arrival point.
				ServerLevel end = server.m_7654_().m_129880_(Level.f_46430_);
				server.m_5594_(null, target.m_20183_(), SoundEvents.f_11852_, SoundSource.AMBIENT, 1.0F, (float) (0.8F + Math.random() * 0.2));
				server.m_8767_(ParticleTypes.f_123760_, target.m_20185_(), target.m_20186_(), target.m_20189_(), 12, 0.5D, 0.5D, 0.5D, 0.65D);
				// Server players and other entities go through different calls, and both keep
				// their x, z and rotation while arriving at y 0.0.
				if (target instanceof ServerPlayer player) {
					player.m_8999_(end, player.m_20185_(), 0.0D, player.m_20189_(), player.m_146908_(), player.m_146909_());
				} else {
					target.m_264318_(end, target.m_20185_(), 0.0D, target.m_20189_(), RelativeMovement.f_263752_, target.m_146908_(), target.m_146909_());
				}
				// After the move, the entity's x and z are read again to place the arrival sound
				// and particles at y 0.0.
				end.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), 0.0D, target.m_20189_()), SoundEvents.f_11852_, SoundSource.AMBIENT, 1.0F, (float) (0.8F + Math.random() * 0.2));
				end.m_8767_(ParticleTypes.f_123760_, target.m_20185_(), 0.0D, target.m_20189_(), 12, 0.5D, 0.5D, 0.5D, 0.65D);
			}
		}
		// When m_44924_ is true, any stored items are dropped to the holder and the whole stack is
		// shrunk by its own count. For a player, the same inventory slot is then refilled with a
		// new BUNDLE_VANISHING stack.
		if (EnchantmentHelper.m_44924_(stack)) {
			if (tag.m_128441_("Items")) {
				this.dropContents(stack, target);
			}
			stack.m_41774_(stack.m_41613_());
			if (target instanceof Player player) {
				player.m_150109_().m_36040_(slot, new ItemStack(SupernaturalItems.BUNDLE_VANISHING.get()));
			}
		}
	}

	public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) {
		// Only the secondary click is handled here, and returning false leaves every other click
		// unhandled by this item.
		if (action != ClickAction.SECONDARY) {
			return false;
		} else {
			ItemStack target = slot.m_7993_();
			// For an empty slot, the first stored entry is placed into the slot through m_150659_,
			// and whatever that call returns is put back with add.
			if (target.m_41619_() && this.getContentWeight(stack) > 0) {
				this.playSound(player, SoundEvents.f_184216_);
				this.removeOne(stack).ifPresent((item) -> {
					this.add(stack, slot.m_150659_(item));
				});
			} else if (!(target.m_41720_() instanceof BundleHoldingItem) && !(target.m_41720_() instanceof BundleVanishingItem)) {
				if (target.m_41720_().m_142095_()) {
					// This is the room left in the bundle, and m_150647_ is asked for at most that
					// many from the slot; for example, weight 250 leaves a room of 6.
					int i = 256 - this.getContentWeight(stack);
					if (this.add(stack, slot.m_150647_(target.m_41613_(), i, player))) {
						this.playSound(player, SoundEvents.f_184215_);
					}
				}
			} else if (this.getContentWeight(stack) <= 0 && this.getContentWeight(target) <= 0) {
				this.setBomb(stack);
				this.playSound(player, SoundEvents.f_184215_);
				target.m_41774_(target.m_41613_());
			}
			return true;
		}
	}

	public boolean m_142305_(ItemStack stack, ItemStack target, Slot slot, ClickAction action, Player player, SlotAccess access) {
		if (action != ClickAction.SECONDARY) {
			return false;
		} else if (slot.m_150651_(player)) {
			if (target.m_41619_()) {
				// For an empty cursor, the first stored entry is handed to the cursor through the
				// access object.
				this.removeOne(stack).ifPresent((item) -> {
					this.playSound(player, SoundEvents.f_184216_);
					access.m_142104_(item);
				});
			} else if (!(target.m_41720_() instanceof BundleHoldingItem) && !(target.m_41720_() instanceof BundleVanishingItem)) {
				if (target.m_41720_().m_142095_()) {
					int i = 256 - this.getContentWeight(stack);
					// only insert as many items as the remaining space allows
					if (this.add(stack, target.m_255036_(Math.min(target.m_41613_(), i)))) {
						this.playSound(player, SoundEvents.f_184215_);
						// The cursor is shrunk by the room left, not by the amount added. With 64
						// on the cursor and weight 250, the room is 6, so 6 are added and 58
						// remain. When the room exceeds the cursor count, the shrink is larger
						// than the count.
						target.m_41774_(i);
					}
				}
			} else if (this.getContentWeight(stack) <= 0 && this.getContentWeight(target) <= 0) {
				this.setBomb(stack);
				this.playSound(player, SoundEvents.f_184215_);
				target.m_41774_(target.m_41613_());
			}
			return true;
		} else {
			return false;
		}
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Using the item empties the bundle onto the player, and the sound, the statistic and the
		// success result happen only if an Items list was present.
		if (this.dropContents(stack, player)) {
			this.playSound(player, SoundEvents.f_184214_);
			player.m_36246_(Stats.f_12982_.m_12902_(this));
			return InteractionResultHolder.m_19092_(stack, world.m_5776_());
		} else {
			return InteractionResultHolder.m_19100_(stack);
		}
	}

	private ItemStack setBomb(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		// The flag is a boolean under "BundleBomb" in the bundle's own tag, and nothing here ever
		// clears it.
		tag.m_128379_("BundleBomb", true);
		return stack;
	}

	private boolean isBomb(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		// This is read on each call of the tick handler and the item-entity handler.
		return tag.m_128471_("BundleBomb");
	}

	private Optional<CompoundTag> getMatchingItem(ItemStack stack, ListTag tags) {
		// Stacks of Items.f_151058_ never match, so each insertion of that item gets its own
		// entry; for any other item, the first entry that ItemStack.m_150942_ matches is merged
		// into.
		return stack.m_150930_(Items.f_151058_) ? Optional.empty() : tags.stream().filter(CompoundTag.class::isInstance).map(CompoundTag.class::cast).filter((tag) -> {
			return ItemStack.m_150942_(ItemStack.m_41712_(tag), stack);
		}).findFirst();
	}

	private boolean add(ItemStack stack, ItemStack item) {
		// The incoming item must be non-empty and its item must allow m_142095_. The amount is not
		// capped here, so the click handlers limit it to the room left.
		if (!item.m_41619_() && item.m_41720_().m_142095_()) {
			CompoundTag tag = stack.m_41784_();
			if (!tag.m_128441_("Items")) {
				tag.m_128365_("Items", new ListTag());
			}
			// A bundle already at 256, including one pinned there by a soul, refuses all input.
			if (this.getContentWeight(stack) >= 256) {
				return false;
			} else {
				ListTag list = tag.m_128437_("Items", 10);
				Optional<CompoundTag> optional = this.getMatchingItem(item, list);
				if (optional.isPresent()) {
					CompoundTag opttag = optional.get();
					ItemStack itemstack = ItemStack.m_41712_(opttag);
					// A full matching entry is left alone, and a new entry holding a copy of the
					// whole incoming count goes in front of it.
					if (itemstack.m_41613_() >= itemstack.m_41741_()) {
						ItemStack newstack = item.m_255036_(item.m_41613_());
						CompoundTag itemtag = new CompoundTag();
						newstack.m_41739_(itemtag);
						list.add(0, itemtag);
					} else {
						// As an overflow example, 50 stored with a maximum of 64 plus 20 incoming
						// gives 70. The entry is set to 64 and moved to the front, and then a new
						// entry of 6 is put in front of it.
						int i = itemstack.m_41613_() + item.m_41613_();
						if (i > itemstack.m_41741_()) {
							itemstack.m_41764_(itemstack.m_41741_());
							itemstack.m_41739_(opttag);
							list.remove(opttag);
							list.add(0, opttag);
							ItemStack newstack = item.m_255036_(i - itemstack.m_41741_());
							CompoundTag itemtag = new CompoundTag();
							newstack.m_41739_(itemtag);
							list.add(0, itemtag);
						} else {
							// When the items fit, the existing entry grows and is rewritten into
							// its own compound. It is then moved to index 0, so it is the next
							// entry removeOne takes.
							itemstack.m_41769_(item.m_41613_());
							itemstack.m_41739_(opttag);
							list.remove(opttag);
							list.add(0, opttag);
						}
					}
				} else {
					// With no match, a copy of the incoming stack becomes a new front entry.
					ItemStack itemstack = item.m_255036_(item.m_41613_());
					CompoundTag itemtag = new CompoundTag();
					itemstack.m_41739_(itemtag);
					list.add(0, itemtag);
				}
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * Returns true whenever an Items key existed, even if the list was empty. Server players
	 * receive each stack through m_36176_ and other entities through m_19983_, and the key is
	 * removed afterwards.
	 */
	public boolean dropContents(ItemStack stack, Entity target) {
		CompoundTag tag = stack.m_41784_();
		if (!tag.m_128441_("Items")) {
			return false;
		} else {
			ListTag list = tag.m_128437_("Items", 10);
			for (int i = 0; i < list.size(); i++) {
				CompoundTag newtag = list.m_128728_(i);
				ItemStack newstack = ItemStack.m_41712_(newtag);
				if (target instanceof ServerPlayer player) {
					player.m_36176_(newstack, true);
				} else {
					target.m_19983_(newstack);
				}
			}
			stack.m_41749_("Items");
			return true;
		}
	}

	private Optional<ItemStack> removeOne(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		if (!tag.m_128441_("Items")) {
			return Optional.empty();
		} else {
			ListTag list = tag.m_128437_("Items", 10);
			if (list.isEmpty()) {
				return Optional.empty();
			} else {
				// Takes the front entry, which add keeps as the most recently inserted or grown
				// stack; once the list is empty, the key is removed so that later checks see no
				// Items.
				CompoundTag itemtag = list.m_128728_(0);
				list.remove(0);
				if (list.isEmpty()) {
					stack.m_41749_("Items");
				}
				return Optional.of(ItemStack.m_41712_(itemtag));
			}
		}
	}

	private Stream<ItemStack> getContents(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		// A stack without a tag yields no contents instead of failing.
		if (tag == null) {
			return Stream.empty();
		} else {
			ListTag list = tag.m_128437_("Items", 10);
			return list.stream().map(CompoundTag.class::cast).map(ItemStack::m_41712_);
		}
	}

	private int getContentWeight(ItemStack stack) {
		// A soul value other than the literal being compared makes the bundle report exactly 256,
		// whatever is stored. Otherwise each stored item weighs 1, so a stack of 64 counts as 64.
		if (SupernaturalManager.getSoul(stack) != "") {
			return 256;
		} else {
			return this.getContents(stack).mapToInt((item) -> {
				return 1 * item.m_41613_();
			}).sum();
		}
	}

	private void playSound(Entity target, SoundEvent sound) {
		// On the server the sound is broadcast at the entity with a pitch from 0.8 to 1.2;
		// otherwise it is played on the entity itself at volume 0.8.
		if (target.m_9236_() instanceof ServerLevel server) {
			server.m_5594_(null, target.m_20183_(), sound, SoundSource.AMBIENT, 1.0F, 0.8F + server.m_213780_().m_188501_() * 0.4F);
		} else {
			target.m_5496_(sound, 0.8F, 0.8F + target.m_9236_().m_213780_().m_188501_() * 0.4F);
		}
	}
}
