// Stand-in for Minecraft's MutableComponent; there are no translations, so a key shows with its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	public ChatFormatting style;

	MutableComponent(String text, Object... args) { this.text = text; this.args = args; }
	/**
	 * Replaces the one formatting held; Minecraft's merges it into the style.
	 */
	public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }
	public String getString() { return this.args.length == 0 ? this.text : this.text + " " + Arrays.toString(this.args); }
}
