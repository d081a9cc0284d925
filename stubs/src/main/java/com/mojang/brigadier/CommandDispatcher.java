// Stand-in for brigadier's CommandDispatcher: walks the registered nodes word by word, literals before arguments.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	public final List<ArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(ArgumentBuilder<S> command) { this.roots.add(command); }

	public int execute(String input, S source) {
		List<ArgumentBuilder<S>> nodes = this.roots;
		ArgumentBuilder<S> node = null;
		Map<String, String> arguments = new HashMap<>();
		// Argument words stay unparsed, unlike brigadier; failures throw IllegalArgumentException,
		// not CommandSyntaxException.
		for (String word : input.trim().split(" +")) {
			node = nodes.stream().filter(n -> n.requirement.test(source) && (n.type != null || n.name.equals(word)))
				.min(Comparator.comparing(n -> n.type != null)).orElseThrow(() -> new IllegalArgumentException("Unknown or incomplete command: " + input));
			if (node.type != null) arguments.put(node.name, word);
			nodes = node.children;
		}
		if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
