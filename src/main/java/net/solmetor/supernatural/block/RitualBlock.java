/*
 * Puts a RitualBlockEntity at every position that holds this block, built from that position and
 * state; the properties go unchanged to Block.
 */
package net.solmetor.supernatural.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RitualBlock extends Block implements EntityBlock {
	public RitualBlock(BlockBehaviour.Properties props) {
		super(props);
	}

	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new RitualBlockEntity(pos, state);
	}
}
