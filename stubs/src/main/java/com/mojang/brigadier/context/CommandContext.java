// Stand-in for brigadier's CommandContext: the source and the words given for each argument.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final Map<String, String> arguments;

	public CommandContext(S source, Map<String, String> arguments) { this.source = source; this.arguments = arguments; }
	public S getSource() { return this.source; }
	/**
	 * A missing name yields null here; brigadier throws IllegalArgumentException.
	 */
	public <V> V getArgument(String name, Class<V> type) { return type.cast(this.arguments.get(name)); }
}
