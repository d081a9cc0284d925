// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	/**
	 * Air is a plain Block here, not Minecraft's AirBlock.
	 */
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_152504_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50143_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_152587_ = new Block(BlockBehaviour.Properties.m_284310_());
}
