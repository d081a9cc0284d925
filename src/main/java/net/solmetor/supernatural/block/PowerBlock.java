/*
 * A block that gives full signal while an artificer is near, driven by a self-renewing tick loop.
 * m_6807_ schedules the first tick on a server level. Each m_213897_ run schedules the next one
 * and sets POWERED from the closest player within 7. The two signal methods read POWERED to return
 * 15 or 0.
 */
package net.solmetor.supernatural.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.solmetor.supernatural.events.SupernaturalManager;

public class PowerBlock extends Block {
	public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

	public PowerBlock(BlockBehaviour.Properties props) {
		super(props);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false));
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState old, boolean moved) {
		if (world instanceof ServerLevel level) {
			// Without this first schedule, the tick loop in m_213897_ never starts.
			level.m_186460_(pos, state.m_60734_(), 10);
		}
	}

	// Powered while an artificer is within 7 blocks; rechecked every 10 ticks
	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource rand) {
		super.m_213897_(state, world, pos, rand);
		world.m_186460_(pos, state.m_60734_(), 10);
		// Only the closest player counts, so an artificer further out than a non-artificer leaves
		// the block unpowered.
		Player player = world.m_45924_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 7, false);
		if (player != null && SupernaturalManager.isArtificer(player)) {
			world.m_7731_(pos, state.m_61124_(POWERED, true), 3);
		} else if (state.m_61143_(POWERED)) {
			world.m_7731_(pos, state.m_61124_(POWERED, false), 3);
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(POWERED);
	}

	@Override
	public boolean m_7899_(BlockState state) {
		return true;
	}

	@Override
	public int m_6378_(BlockState state, BlockGetter blockAccess, BlockPos pos, Direction side) {
		// Both signal methods give 15 on every side when POWERED is true, and 0 otherwise.
		return state.m_61143_(POWERED) ? 15 : 0;
	}

	@Override
	public int m_6376_(BlockState state, BlockGetter blockAccess, BlockPos pos, Direction side) {
		return state.m_61143_(POWERED) ? 15 : 0;
	}
}
