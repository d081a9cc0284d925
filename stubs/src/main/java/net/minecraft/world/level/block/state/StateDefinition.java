// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final BlockState any;

	private StateDefinition(BlockState any) { this.any = any; }
	public BlockState m_61090_() { return this.any; }

	public static class Builder<O, S> {
		/**
		 * Drops the properties, unlike Minecraft, so states get no values.
		 */
		public Builder<O, S> m_61104_(Property<?>... properties) { return this; }
		public StateDefinition<O, S> create(Block block) { return new StateDefinition<>(new BlockState(block, Map.of())); }
	}
}
