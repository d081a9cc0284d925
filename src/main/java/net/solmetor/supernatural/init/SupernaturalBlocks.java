/*
 * Declares the mod's three blocks and the ritual block's block-entity type in two deferred
 * registers, both attached to the mod bus by SupernaturalMod. Each block is built inside its
 * supplier only when its register runs, so these fields hold nothing usable before then.
 */
package net.solmetor.supernatural.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.supernatural.SupernaturalMod;
import net.solmetor.supernatural.block.CoreBlock;
import net.solmetor.supernatural.block.PowerBlock;
import net.solmetor.supernatural.block.RitualBlock;
import net.solmetor.supernatural.block.RitualBlockEntity;

public class SupernaturalBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, SupernaturalMod.MODID);
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, SupernaturalMod.MODID);
	public static final RegistryObject<Block> CORE_BLOCK = REGISTRY.register("core_block", () -> new CoreBlock(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> POWER_BLOCK = REGISTRY.register("power_block", () -> new PowerBlock(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> RITUAL_BLOCK = REGISTRY.register("ritual_block", () -> new RitualBlock(BlockBehaviour.Properties.m_284310_()));
	/**
	 * RITUAL_BLOCK.get() sits inside the supplier so it runs only during block-entity
	 * registration, once the block exists. RitualBlockEntity's constructor reads this field back,
	 * so ritual block entities can only be made after both are registered.
	 */
	public static final RegistryObject<BlockEntityType<RitualBlockEntity>> RITUAL_BLOCK_ENTITY = BLOCK_ENTITIES.register("ritual_block", () -> BlockEntityType.Builder.m_155273_(RitualBlockEntity::new, RITUAL_BLOCK.get()).m_58966_(null));
}
