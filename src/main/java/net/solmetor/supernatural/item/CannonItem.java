/*
 * Places and configures a cannon entity from a held item, for players that SupernaturalManager
 * reports as artificers. Using the item in the air records a type number from 0 to 3 under
 * "CannonType" in the held item's tag, but only while the stack from player.m_21206_() carries the
 * CANNON tag. Using it on any block face but the bottom creates a Cannon at the placement position
 * and checks that the space is free. It then copies the owner, the item and the stored type into
 * the cannon before consuming one item.
 */
package net.solmetor.supernatural.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.solmetor.supernatural.entity.Cannon;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalMobs;
import net.solmetor.supernatural.init.SupernaturalTags;

public class CannonItem extends Item {

	public CannonItem(Item.Properties props) {
		super(props);
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		if (SupernaturalManager.isArtificer(player)) {
			CompoundTag tag = itemstack.m_41784_();
			// Only stacks tagged SupernaturalTags.CANNON change the type; anything else falls
			// through to the parent behaviour.
			if (player.m_21206_().m_204117_(SupernaturalTags.CANNON)) {
				tag.m_128405_("CannonType", this.getType(player.m_21206_()));
				return InteractionResultHolder.m_19096_(itemstack);
			}
		}
		return super.m_7203_(world, player, hand);
	}

	public InteractionResult m_6225_(UseOnContext context) {
		// Clicks on the bottom face and clicks by non-artificers fail, while the non-server side
		// passes and leaves the placement to the server.
		if (context.m_43719_() != Direction.DOWN) {
			if (SupernaturalManager.isArtificer(context.m_43723_())) {
				if (context.m_43725_() instanceof ServerLevel server) {
					BlockPos blockpos = new BlockPlaceContext(context).m_8083_();
					// The collision box is the cannon type's size, placed at the Vec3.m_82539_
					// point of the target block, and it is used for the free-space checks below.
					AABB aabb = SupernaturalMobs.CANNON.get().m_20680_().m_20384_(Vec3.m_82539_(blockpos).m_7096_(), Vec3.m_82539_(blockpos).m_7098_(), Vec3.m_82539_(blockpos).m_7094_());
					Consumer<Cannon> consumer = EntityType.m_263562_(server, context.m_43722_(), context.m_43723_());
					Cannon cannon = SupernaturalMobs.CANNON.get().m_262451_(server, context.m_43722_().m_41783_(), consumer, blockpos, MobSpawnType.SPAWN_EGG, true, true);
					CompoundTag tag = context.m_43722_().m_41784_();
					// Placement goes ahead only if the entity was created, m_45756_ accepts it in
					// the box and m_45933_ finds nothing else there; otherwise the item is kept
					// and PASS is returned.
					if (cannon != null && server.m_45756_(cannon, aabb) && server.m_45933_(cannon, aabb).isEmpty()) {
						cannon.m_6027_(cannon.m_20185_(), cannon.m_20186_(), cannon.m_20189_());
						// The context rotation is turned by 180 degrees and passed through
						// Mth.m_14177_. It is then offset by 22.5, divided by 45, passed through
						// Mth.m_14143_ and multiplied back by 45, which snaps the facing onto a
						// 45-degree grid.
						float yaw = Mth.m_14143_((Mth.m_14177_(context.m_7074_() - 180.0F) + 22.5F) / 45.0F) * 45.0F;
						// The same yaw goes into every rotation setter and every rotation field
						// below, so all of the cannon's rotation values agree from the start.
						cannon.m_146922_(yaw);
						cannon.m_5618_(yaw);
						cannon.m_5616_(yaw);
						cannon.f_19859_ = yaw;
						cannon.f_20884_ = yaw;
						cannon.f_20886_ = yaw;
						cannon.setOwner(context.m_43723_().m_20148_());
						// The cannon keeps a copy of the item stack, taken before one item is
						// consumed below.
						cannon.setCannonStack(context.m_43722_().m_41777_());
						// The type recorded by the air-use action is written into the cannon's
						// TYPE data, and a missing key gives whatever m_128451_ returns for it.
						cannon.m_20088_().m_135381_(Cannon.TYPE, tag.m_128451_("CannonType"));
						server.m_47205_(cannon);
						server.m_6263_(null, cannon.m_20185_(), cannon.m_20186_(), cannon.m_20189_(), SoundEvents.f_11684_, SoundSource.BLOCKS, 0.75F, 0.8F);
						cannon.m_146852_(GameEvent.f_157810_, context.m_43723_());
						// One item is consumed and the hand is swung only after the cannon has
						// been added to the level.
						context.m_43722_().m_41774_(1);
						context.m_43723_().m_21011_(context.m_43724_(), true);
						return InteractionResult.SUCCESS;
					} else {
						return InteractionResult.PASS;
					}
				} else {
					return InteractionResult.PASS;
				}
			} else {
				return InteractionResult.FAIL;
			}
		} else {
			return InteractionResult.FAIL;
		}
	}

	private int getType(ItemStack item) {
		// Four items map to the types 0 to 3, and any other item also yields 0, the same type as
		// the first entry.
		Map<Item, Integer> types = new HashMap<>();
		types.put(Items.f_42398_, 0);
		types.put(Items.f_42416_, 1);
		types.put(Items.f_151052_, 2);
		types.put(Items.f_42616_, 3);
		return types.getOrDefault(item.m_41720_(), 0);
	}
}
