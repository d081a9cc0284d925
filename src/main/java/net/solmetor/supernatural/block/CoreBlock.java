/*
 * A block that, once charged with a TOTEMS-tagged item, does one of two things. It can turn a
 * qualifying player into an artificer through a surrounding structure. It can also let an
 * artificer trade held and inventory items for crafted results. The POWERED state is the shared
 * switch: m_6227_ sets it from a totem, then reads it to choose between the ritual in setArt and
 * the recipe branches, and some recipes clear it again. Results come from createItem, which spawns
 * the product above the block and shrinks the held stack.
 */
package net.solmetor.supernatural.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalEffects;
import net.solmetor.supernatural.init.SupernaturalItems;
import net.solmetor.supernatural.init.SupernaturalTags;

public class CoreBlock extends Block {
	/**
	 * Defaults to false in the constructor and is registered in m_7926_. A totem sets it. The
	 * cannon, bundle and mirror recipes reset it, while the tool and cannonball recipes leave it
	 * set.
	 */
	public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

	public CoreBlock(BlockBehaviour.Properties props) {
		super(props);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false));
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack playerItem = player.m_21120_(hand);
		Inventory inventory = player.m_150109_();
		// A totem only charges an uncharged core. Holding a totem on a charged core falls through
		// to the branches below instead.
		if (playerItem.m_204117_(SupernaturalTags.TOTEMS) && !state.m_61143_(POWERED)) {
			world.m_7731_(pos, state.m_61124_(POWERED, true), 3);
			if (!player.m_7500_()) {
				playerItem.m_41774_(1);
			}
			if (world instanceof ServerLevel level) {
				// The pitch is 0.8 plus up to 0.2, so it lies in [0.8, 1.0); every sound in this
				// class uses the same formula.
				level.m_5594_(null, pos, SoundEvents.f_12376_, SoundSource.BLOCKS, 0.6F, (float) (0.8F + Math.random() * 0.2));
			}
			return InteractionResult.SUCCESS;
		} else if (state.m_61143_(POWERED)) {
			// The ritual is tried first. It needs a player without the SUPERNATURAL effect,
			// m_45527_ true for the spot two above the core, and m_6534_ true on the level data.
			// SUCCESS is returned on every side even when setArt finds no valid structure.
			if (!player.m_21023_(SupernaturalEffects.SUPERNATURAL.get()) && world.m_45527_(pos.m_6630_(2)) && world.m_6106_().m_6534_()) {
				if (world instanceof ServerLevel level && player instanceof ServerPlayer serverPlayer) {
					setArt(level, serverPlayer, pos);
				}
				return InteractionResult.SUCCESS;
			} else if (SupernaturalManager.isArtificer(player)) {
				// Recipes are chosen by the held item alone. Once a branch matches, a failed
				// inventory check ends in PASS rather than trying later branches.
				if (playerItem.m_204117_(SupernaturalTags.ARTIFICER) && playerItem.m_41763_()) {
					// The index from m_36030_ must be non-negative, and the stack at that index
					// alone must hold at least six. With the draw between 2 and 6 below, that
					// stack is never asked for more than it holds.
					if (inventory.m_36030_(new ItemStack(Items.f_42416_)) >= 0 && inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_42416_))).m_41613_() >= 6) {
						if (world instanceof ServerLevel level) {
							int i = Mth.m_216271_(player.m_217043_(), 2, 6);
							inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_42416_))).m_41774_(i);
							// Make the tool unbreakable and drop enchantments that no longer matter
							playerItem.m_41654_(ItemStack.TooltipPart.UNBREAKABLE);
							playerItem.m_41784_().m_128379_("Unbreakable", true);
							level.m_5594_(null, pos, SoundEvents.f_11671_, SoundSource.BLOCKS, 0.85F, (float) (0.8F + Math.random() * 0.2));
							if (playerItem.m_41793_()) {
 								Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(playerItem);
								if (enchantments.containsKey(Enchantments.f_44986_)) {
									enchantments.remove(Enchantments.f_44986_);
								}
								if (enchantments.containsKey(Enchantments.f_44962_)) {
									enchantments.remove(Enchantments.f_44962_);
								}
								EnchantmentHelper.m_44865_(enchantments, playerItem);
							}
						}
						return InteractionResult.SUCCESS;
					}
				} else if (playerItem.m_150930_(Items.f_42416_) && playerItem.m_41613_() >= 12) {
					if (world instanceof ServerLevel level) {
						int i = Mth.m_216271_(player.m_217043_(), 6, 12);
						// Example: with i = 9, the held stack loses 9 and a count between 4 and 9,
						// say 5, of cannonballs drops. The check of at least 12 covers the largest
						// draw of 12.
						return createItem(level, pos, playerItem, new ItemStack(SupernaturalItems.CANNONBALL.get()), i, Mth.m_216271_(player.m_217043_(), 4, i));
					}
					return InteractionResult.SUCCESS;
				} else if (playerItem.m_150930_(Items.f_151052_) && playerItem.m_41613_() >= 12) {
					if (world instanceof ServerLevel level) {
						int i = Mth.m_216271_(player.m_217043_(), 6, 12);
						// Same rule as the branch above, for a different held item and result.
						return createItem(level, pos, playerItem, new ItemStack(SupernaturalItems.COPPER_CANNONBALL.get()), i, Mth.m_216271_(player.m_217043_(), 4, i));
					}
					return InteractionResult.SUCCESS;
				} else if (playerItem.m_150930_(Items.f_41913_) && playerItem.m_41613_() >= 12) {
					// Both inventory items must be present, but only f_42451_ is checked for at
					// least 12; f_42264_ only needs to yield one.
					if (inventory.m_36030_(new ItemStack(Items.f_42451_)) >= 0 && inventory.m_36030_(new ItemStack(Items.f_42264_)) >= 0) {
						if (inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_42451_))).m_41613_() >= 12) {
							if (world instanceof ServerLevel level) {
								int i = Mth.m_216271_(player.m_217043_(), 8, 12);
								inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_42451_))).m_41774_(i);
								inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_42264_))).m_41774_(1);
								// This recipe, the bundle recipe and the mirror recipe set POWERED
								// back to false, so the core needs another totem before further
								// use.
								world.m_7731_(pos, state.m_61124_(POWERED, false), 3);
								// The held stack loses the same i, between 8 and 12, already taken
								// from f_42451_, and one cannon drops.
								return createItem(level, pos, playerItem, new ItemStack(SupernaturalItems.CANNON.get()), i, 1);
							}
							return InteractionResult.SUCCESS;
    						}
    					}
				} else if (playerItem.m_150930_(Items.f_151058_)) {
					if (inventory.m_36030_(new ItemStack(Items.f_42545_)) >= 0 && inventory.m_36030_(new ItemStack(Items.f_41999_)) >= 0) {
						if (inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_41999_))).m_41613_() >= 12) {
							if (world instanceof ServerLevel level) {
								int i = Mth.m_216271_(player.m_217043_(), 8, 12);
								inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_41999_))).m_41774_(i);
								inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_42545_))).m_41774_(1);
								world.m_7731_(pos, state.m_61124_(POWERED, false), 3);
								return createItem(level, pos, playerItem, new ItemStack(SupernaturalItems.BUNDLE_HOLDING.get()), 1, 1);
							}
							return InteractionResult.SUCCESS;
    						}
    					}
				} else if (playerItem.m_150930_(Items.f_42584_) && playerItem.m_41613_() >= 4) {
					if (inventory.m_36030_(new ItemStack(Items.f_42416_)) >= 0 && inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_42416_))).m_41613_() >= 12) {
						if (world instanceof ServerLevel level) {
							int i = Mth.m_216271_(player.m_217043_(), 8, 12);
							inventory.m_8020_(inventory.m_36030_(new ItemStack(Items.f_42416_))).m_41774_(i);
							world.m_7731_(pos, state.m_61124_(POWERED, false), 3);
							// At least four held items are required because up to four are taken.
							return createItem(level, pos, playerItem, new ItemStack(SupernaturalItems.MAGIC_MIRROR.get()), Mth.m_216271_(player.m_217043_(), 2, 4), 1);
						}
						return InteractionResult.SUCCESS;
    					}
				}
			}
		}
		return InteractionResult.PASS;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(POWERED);
	}

	private boolean isUnbreakable(ItemStack stack) {
		return stack.m_204117_(SupernaturalTags.ARTIFICER) && stack.m_41763_();
	}

	// Drops "cost" items of the result above the block and consumes "consume" from the held stack
	private InteractionResult createItem(ServerLevel world, BlockPos pos, ItemStack playerItem, ItemStack result, int consume, int cost) {
		result.m_41764_(cost);
		// The drop appears at the centre of the block, 1.25 above its base.
		ItemEntity itementity = new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 1.25, pos.m_123343_() + 0.5, result);
		itementity.m_32010_(10);
		world.m_7967_(itementity);
		world.m_5594_(null, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 0.85F, (float) (0.8F + Math.random() * 0.2));
		// The held stack shrinks after the drop is spawned. Each caller has already checked that
		// it holds at least consume items.
		playerItem.m_41774_(consume);
		return InteractionResult.SUCCESS;
	}

	// Checks the ritual structure around the core and turns the player into an artificer
	private void setArt(ServerLevel world, ServerPlayer player, BlockPos pos) {
		// Each flag requires f_152504_ on both opposite sides of the core along one horizontal
		// axis. If both flags hold, the isWest pair is the one passed to m_46961_ later.
		boolean isWest = world.m_8055_(pos.m_122024_()).m_60734_() == Blocks.f_152504_ && world.m_8055_(pos.m_122029_()).m_60734_() == Blocks.f_152504_;
		boolean isNorth = world.m_8055_(pos.m_122012_()).m_60734_() == Blocks.f_152504_ && world.m_8055_(pos.m_122019_()).m_60734_() == Blocks.f_152504_;
		// The column must also read f_152504_ below, f_50143_ above and f_152587_ two above. If
		// any part fails, nothing happens.
		if ((isWest || isNorth) && (world.m_8055_(pos.m_7494_()).m_60734_() == Blocks.f_50143_ && world.m_8055_(pos.m_6630_(2)).m_60734_() == Blocks.f_152587_ && world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_152504_)) {
			world.m_7605_(player, (byte) 35);
			player.m_6469_(player.m_269291_().m_269425_(), 0.25F);
			player.m_21153_(1);
			player.m_150109_().m_36071_();
			// The artificer flag set here is what the recipe branches in m_6227_ and the tick
			// check in PowerBlock query.
			SupernaturalManager.setArtificer(player, true);
			// The four column blocks and the chosen side pair are each passed to m_46961_ with
			// false.
			world.m_46961_(pos, false);
			world.m_46961_(pos.m_7495_(), false);
			world.m_46961_(pos.m_7494_(), false);
			world.m_46961_(pos.m_6630_(2), false);
			if (isWest) {
				world.m_46961_(pos.m_122024_(), false);
				world.m_46961_(pos.m_122029_(), false);	
			} else {
				world.m_46961_(pos.m_122012_(), false);
				world.m_46961_(pos.m_122019_(), false);
			}
			// The player is moved to the coordinates of the block below the core, and the bolt is
			// placed at that block's centre.
			player.m_6021_(pos.m_7495_().m_123341_(), pos.m_7495_().m_123342_(), pos.m_7495_().m_123343_());
			LightningBolt lightning = EntityType.f_20465_.m_20615_(world);
			lightning.m_20219_(Vec3.m_82539_(pos.m_7495_()));
			lightning.m_20874_(true);
			world.m_7967_(lightning);
		}
	}
}
