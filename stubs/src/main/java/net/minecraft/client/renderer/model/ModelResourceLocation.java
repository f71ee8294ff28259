// Stand-in for Minecraft (the game): a model's id with its variant, such as "inventory".
package net.minecraft.client.renderer.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation id, String variant) {
        super(id.getNamespace(), id.func_110623_a());
        this.variant = variant;
    }

    public ModelResourceLocation(String id, String variant) { this(new ResourceLocation(id), variant); }

    @Override public String toString() { return super.toString() + "#" + variant; }
}
