/*
 * Defines a mob whose pose is the m_41613_ value of its main-hand stack, read by getAngelPose and
 * changed by players holding a pickaxe. The constructor puts a fresh stack in that slot. m_6071_
 * then either steps the pose or snaps the entity's facing to a multiple of 45. m_6469_ accepts
 * damage only from a pickaxe wielder or from two DamageTypes. Each tick, m_6075_ scans nearby
 * LivingEntity instances when SupernaturalConfig.FURIA is set, treating Vex targets one way and
 * vampire-like targets another.
 */
package net.solmetor.supernatural.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.solmetor.supernatural.init.SupernaturalConfig;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalMobs;

public class AngelEntity extends Mob {
	/**
	 * Used when the entity is built from a spawn packet; it delegates with the
	 * SupernaturalMobs.ANGEL type, so both constructors share the equipment setup.
	 */
	public AngelEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SupernaturalMobs.ANGEL.get(), world);
	}

	public AngelEntity(EntityType<AngelEntity> type, Level world) {
		super(type, world);
		// f_21364_ is set to 0 here, while AbstractMerEntity sets the same field to 5.
		this.f_21364_ = 0;
		this.m_21530_();
		// Every angel starts with a new Items.f_42594_ stack in MAINHAND, so getAngelPose begins
		// from that stack's m_41613_ value. m_21409_ then records 0.0F for the same slot.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42594_));
		this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The result of the super call is discarded, and the return value depends only on the held
		// item.
		super.m_6071_(player, hand);
		ItemStack axe = player.m_21120_(hand);
		ItemStack stone = this.m_21205_();
		if (axe.m_41720_()instanceof PickaxeItem) {
			if (player.m_6144_()) {
				// At a pose of 7 or more, m_41764_ gets 1; below that it gets the pose plus one.
				// For example, 6 gives 7 and 7 gives 1, so the pose cycles 1 to 7.
				if (this.getAngelPose() >= 7) {
					stone.m_41764_(1);
				} else {
					stone.m_41764_(stone.m_41613_() + 1);
				}
			} else {
				// The player's m_146908_ value is shifted by 180 and wrapped with m_14177_. Adding
				// 22.5 before dividing by 45 centres each 45-wide sector on its multiple, so when
				// m_14143_ rounds the quotient down the result snaps to the nearest multiple of
				// 45. The same rot value then goes to three setters and three fields.
				float rot = Mth.m_14143_((Mth.m_14177_(player.m_146908_() - 180) + 22.5F) / 45) * 45;
				this.m_146922_(rot);
				this.m_5618_(rot);
				this.m_5616_(rot);
				this.f_19859_ = rot;
				this.f_20884_ = rot;
				this.f_20886_ = rot;
			}
			// Any pickaxe interaction reports SUCCESS; any other held item gives FAIL.
			return InteractionResult.SUCCESS;
		} else {
			return InteractionResult.FAIL;
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage passes when the m_7640_ entity is living and holds a PickaxeItem in its main
		// hand. A living attacker with any other item falls through to the DamageTypes check.
		if (source.m_7640_()instanceof LivingEntity attacker) {
			ItemStack axe = attacker.m_21205_();
			if (axe.m_41720_()instanceof PickaxeItem) {
				return super.m_6469_(source, amount);
			}
		}
		if (source.m_276093_(DamageTypes.f_268724_) || source.m_276093_(DamageTypes.f_268565_)) {
			return super.m_6469_(source, amount);
		}
		// Anything else returns false without calling super.
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The scan runs only when f_46443_ is false, m_6084_ and m_21515_ both hold, and the FURIA
		// config value is true.
		if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_21515_() && SupernaturalConfig.FURIA.get()) {
			for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(12D))) {
				// Vex targets get m_33987_(0). Any other target counts as vampire-like if
				// SupernaturalManager flags it, if its m_6336_ is MobType.f_21641_, or if its type
				// is in the supernatural:is_vampire tag keyed by Registries.f_256939_.
				if (target instanceof Vex ghost) {
					ghost.m_33987_(0);
				} else if (SupernaturalManager.isVampire(target) || target.m_6336_() == MobType.f_21641_ || target.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("supernatural:is_vampire")))) {
					// Vampire-like targets are set on fire unless already burning, a Spooky,
					// or passing m_5825_, so the fire is re-applied only after it ends.
					if (!target.m_6060_() && !(target instanceof Spooky) && !(target.m_5825_())) {
						target.m_20254_(3);
					}
				}
			}
		}
	}

	/**
	 * The pose is stored on the held stack rather than in a field of this class.
	 */
	public int getAngelPose() {
		return this.m_21205_().m_41613_();
	}

	@Override
	public MobType m_6336_() {
		// Reports MobType.f_21640_, so the MobType branch of the m_6075_ scan does not select
		// other angels.
		return MobType.f_21640_;
	}

	@Override
	protected boolean m_8028_() {
		return false;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		// Hurt and death sounds are looked up by name in ForgeRegistries on every call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.armor_stand.hit"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.armor_stand.break"));
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	public boolean m_7337_(Entity entity) {
		return true;
	}

	@Override
	public boolean m_5829_() {
		return true;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and overrides six attributes, each builder call replacing the
		// previous builder reference.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 24);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
