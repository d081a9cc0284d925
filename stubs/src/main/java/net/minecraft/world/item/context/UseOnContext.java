// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hit;

	/**
	 * The level and the item are read from the player each time they are asked for, so a null
	 * player throws. Minecraft's context stores both.
	 */
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this.player = player; this.hand = hand; this.hit = hit; }
	public Player m_43723_() { return this.player; }
	public InteractionHand m_43724_() { return this.hand; }
	public ItemStack m_43722_() { return this.player.m_21120_(this.hand); }
	public Level m_43725_() { return this.player.m_9236_(); }
	public Direction m_43719_() { return this.hit.m_82434_(); }
	public BlockPos m_8083_() { return this.hit.m_82425_(); }
	public float m_7074_() { return this.player.m_146908_(); }
}
