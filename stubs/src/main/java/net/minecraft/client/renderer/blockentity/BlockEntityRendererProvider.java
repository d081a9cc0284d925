// Stand-in for Minecraft's BlockEntityRendererProvider and its context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> m_173570_(Context context);

	class Context {
		/**
		 * Makes a new renderer per call; Minecraft's context returns one shared one.
		 */
		public ItemRenderer m_234447_() { return new ItemRenderer(); }
	}
}
