// Stand-in for Minecraft's BlockPlaceContext: places at the clicked block when it is air, else beside it.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

public class BlockPlaceContext extends UseOnContext {
	private final UseOnContext context;

	public BlockPlaceContext(UseOnContext context) { super(context.m_43723_(), context.m_43724_(), null); this.context = context; }

	public BlockPos m_8083_() {
		BlockPos clicked = this.context.m_8083_();
		// Only air is replaced here. Minecraft also places into replaceable blocks such as tall
		// grass or water.
		return this.context.m_43725_().m_8055_(clicked).m_60734_() == Blocks.f_50016_ ? clicked : clicked.m_121945_(this.context.m_43719_());
	}
}
