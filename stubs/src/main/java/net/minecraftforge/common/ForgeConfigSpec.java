// Stand-in for Forge's ForgeConfigSpec: values keep their defaults until set.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ForgeConfigSpec {
	public final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public BooleanValue define(String path, boolean defaultValue) { BooleanValue value = new BooleanValue(path, defaultValue); this.values.add(value); return value; }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(this.values)); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		public final String path;
		private T value;

		ConfigValue(String path, T value) { this.path = path; this.value = value; }
		/**
		 * Returns the default until set; Forge throws before the config is loaded.
		 */
		public T get() { return this.value; }
		public void set(T value) { this.value = value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean value) { super(path, value); }
	}
}
