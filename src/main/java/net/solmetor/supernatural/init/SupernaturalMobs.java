/*
 * Declares the eight entity types in one deferred register. Each builder is set up when the class
 * loads, with its factory, category and the two sizes passed to m_20699_. The build itself only
 * runs inside the supplier when registration fires, with the id supernatural:<name>.
 */
package net.solmetor.supernatural.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.supernatural.SupernaturalMod;
import net.solmetor.supernatural.entity.AngelEntity;
import net.solmetor.supernatural.entity.Cannon;
import net.solmetor.supernatural.entity.MerA;
import net.solmetor.supernatural.entity.MerD;
import net.solmetor.supernatural.entity.MerE;
import net.solmetor.supernatural.entity.PossessedArmor;
import net.solmetor.supernatural.entity.Spooky;
import net.solmetor.supernatural.entity.Vampire;

public class SupernaturalMobs {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, SupernaturalMod.MODID);
	public static final RegistryObject<EntityType<Spooky>> SPOOKY = register("spooky", EntityType.Builder.m_20704_(Spooky::new, MobCategory.MONSTER).m_20699_(0.6F, 0.8F));
	public static final RegistryObject<EntityType<PossessedArmor>> POSSESSED_ARMOR = register("possessed_armor", EntityType.Builder.m_20704_(PossessedArmor::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
	/**
	 * Cannon and angel are MISC; the other six types are MONSTER.
	 */
	public static final RegistryObject<EntityType<Cannon>> CANNON = register("cannon", EntityType.Builder.m_20704_(Cannon::new, MobCategory.MISC).m_20699_(1.0F, 1.0F));
	/**
	 * The explicit <AngelEntity> pins the builder's type so both AngelEntity::new references
	 * resolve. setCustomClientFactory gives the client its own way to build the angel from the
	 * spawn data.
	 */
	public static final RegistryObject<EntityType<AngelEntity>> ANGEL = register("angel", EntityType.Builder.<AngelEntity>m_20704_(AngelEntity::new, MobCategory.MISC).setCustomClientFactory(AngelEntity::new).m_20699_(0.6F, 1.95F));
	public static final RegistryObject<EntityType<Vampire>> VAMPIRE = register("vampire", EntityType.Builder.m_20704_(Vampire::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
	/**
	 * The three mer types share the builder settings used for the vampire and possessed armor.
	 */
	public static final RegistryObject<EntityType<MerA>> MER_A = register("mer_a", EntityType.Builder.m_20704_(MerA::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
	public static final RegistryObject<EntityType<MerD>> MER_D = register("mer_d", EntityType.Builder.m_20704_(MerD::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
	public static final RegistryObject<EntityType<MerE>> MER_E = register("mer_e", EntityType.Builder.m_20704_(MerE::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		// For "vampire", the string passed to m_20712_ is supernatural:vampire, matching the
		// registry name the register gives it.
		return REGISTRY.register(name, () -> builder.m_20712_(SupernaturalMod.MODID + ":" + name));
	}
}
