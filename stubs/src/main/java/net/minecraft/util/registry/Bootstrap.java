// Stand-in for Minecraft (the game): puts the vanilla content into the registries before mods load.
package net.minecraft.util.registry;

import net.minecraft.item.Items;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
    private static boolean done;

    public static void register() {
        if (done) return;
        done = true;
        Items.field_221675_bZ.func_199767_j(); // loads the vanilla blocks, then the items
        ResourceLocation chest = new ResourceLocation("chest");
        ForgeRegistries.TILE_ENTITIES.register(TileEntityType.Builder.func_223042_a(ChestTileEntity::new, ForgeRegistries.BLOCKS.getValue(chest))
                .func_206865_a(null).setRegistryName(chest));
    }
}
