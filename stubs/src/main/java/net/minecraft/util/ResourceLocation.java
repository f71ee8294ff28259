// Stand-in for Minecraft (the game): a namespaced id such as minecraft:dirt.
package net.minecraft.util;

public class ResourceLocation {
    protected final String namespace;
    protected final String path;

    /**
     * Takes any text; the game throws on characters not allowed in an id.
     */
    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = colon < 0 ? id : id.substring(colon + 1);
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String func_110623_a() { return path; }

    public String getNamespace() { return namespace; }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override public int hashCode() { return toString().hashCode(); }

    @Override public String toString() { return namespace + ":" + path; }
}
