// Stand-in for Minecraft's Team; there are no teams here.
package net.minecraft.world.scores;

public abstract class Team {
}
