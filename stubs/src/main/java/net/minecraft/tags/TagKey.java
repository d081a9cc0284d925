// Stand-in for Minecraft's TagKey: membership is read from data/<ns>/tags/<registry>s/<name>.json on the classpath.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

	/**
	 * Minecraft's TagKey has no such method. This one reads the file on every call, expands no
	 * #tag entries and reads a single file where Minecraft merges all packs.
	 */
	public boolean contains(ResourceLocation id) {
		String file = "data/" + this.location.m_135827_() + "/tags/" + this.registry.location().m_135815_() + "s/" + this.location.m_135815_() + ".json";
		Set<String> values = new HashSet<>();
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
			if (in != null) JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(new ResourceLocation(v.getAsString()).toString()));
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		return id != null && values.contains(id.toString());
	}
}
