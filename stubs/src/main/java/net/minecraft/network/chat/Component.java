// Stand-in for Minecraft's Component: text is the key or literal, followed by its arguments.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
}
