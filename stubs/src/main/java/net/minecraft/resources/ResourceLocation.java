// Stand-in for Minecraft's ResourceLocation: a namespace and a path.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	/**
	 * Characters are not checked; Minecraft's throws ResourceLocationException for invalid ids.
	 */
	public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
	public String m_135827_() { return this.namespace; }
	public String m_135815_() { return this.path; }
	public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(this.toString()); }
	public int hashCode() { return this.toString().hashCode(); }
	public String toString() { return this.namespace + ":" + this.path; }
}
