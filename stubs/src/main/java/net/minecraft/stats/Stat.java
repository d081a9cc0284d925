// Stand-in for Minecraft's Stat.
package net.minecraft.stats;

/**
 * Carries no type or value here.
 */
public class Stat<T> {
}
