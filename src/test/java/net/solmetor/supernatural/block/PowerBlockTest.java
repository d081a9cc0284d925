/*
 * Checks that the power block's signal follows an artificer's presence. After the player is marked
 * an artificer, the signal read facing UP is still 0 after nine ticks and is 15 on the tenth. The
 * second signal method also reports 15 at that point. It falls back to 0 ten ticks after the
 * player moves to x = 20.
 */
package net.solmetor.supernatural.block;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.solmetor.supernatural.Boot;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalBlocks;

class PowerBlockTest {
	@Test
	void signalsWhileAnArtificerIsNear() {
		Boot boot = Boot.start();
		BlockPos pos = new BlockPos(3, 64, 0);
		boot.level().m_7731_(pos, SupernaturalBlocks.POWER_BLOCK.get().m_49966_(), 3);
		SupernaturalManager.setArtificer(boot.player(), true);
		// The signal must still be 0 after nine ticks and 15 after one more, which pins the change
		// to the tenth tick.
		boot.tick(9);
		assertEquals(0, signal(boot, pos));
		boot.tick(1);
		assertEquals(15, signal(boot, pos));
		BlockState state = boot.level().m_8055_(pos);
		assertEquals(15, state.m_60734_().m_6378_(state, boot.level(), pos, Direction.UP));
		// At x = 20 the player is 17 blocks from the block along x. Ten more ticks must be enough
		// for the signal to drop.
		boot.player().m_6034_(20, 64, 0);
		boot.tick(10);
		assertEquals(0, signal(boot, pos));
	}

	/**
	 * Reads the signal again from whatever state is at pos at call time, so each call sees the
	 * latest update.
	 */
	static int signal(Boot boot, BlockPos pos) {
		BlockState state = boot.level().m_8055_(pos);
		return state.m_60734_().m_6376_(state, boot.level(), pos, Direction.UP);
	}
}
