/*
 * Registers a command tree rooted at "vampirism", with "give" and "cure" branches that each take
 * one entity argument named after the branch. Registration runs whenever RegisterCommandsEvent
 * fires. Each branch resolves its argument and acts only when it is a Player, setting the vampire
 * flag through SupernaturalManager and passing effects to m_21195_.
 */
package net.solmetor.supernatural.command;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solmetor.supernatural.events.SupernaturalManager;
import net.solmetor.supernatural.init.SupernaturalEffects;

@Mod.EventBusSubscriber
public class VampireCurseCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The root node is gated by m_6761_(4) on the command source, so a source that fails it
		// can use neither branch.
		event.getDispatcher().register(Commands.m_82127_("vampirism").requires(source -> source.m_6761_(4)).then(Commands.m_82127_("give").then(Commands.m_82129_("give", EntityArgument.m_91470_()).executes(arguments -> {
			Entity entity = EntityArgument.m_91452_(arguments, "give");
			// Non-player entities are skipped silently, and the command still returns 0.
			if (entity instanceof Player target) {
				SupernaturalManager.setVampire(target, true);
				target.m_21195_(SupernaturalEffects.VAMPIRISM.get());
			}
			return 0;
		}))).then(Commands.m_82127_("cure").then(Commands.m_82129_("cure", EntityArgument.m_91470_()).executes(arguments -> {
			Entity entity = EntityArgument.m_91452_(arguments, "cure");
			if (entity instanceof Player target) {
				SupernaturalManager.setVampire(target, false);
				// Cure passes three MobEffects constants to m_21195_, while give passes the mod's
				// own VAMPIRISM effect.
				target.m_21195_(MobEffects.f_19600_);
				target.m_21195_(MobEffects.f_19598_);
				target.m_21195_(MobEffects.f_19596_);
			}
			return 0;
		}))));
	}
}
