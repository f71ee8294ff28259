// Stand-in for Minecraft (the game): a plant standing on a soil block, with an optional age.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class BushBlock extends Block implements IPlantable {
    private final PlantType type;

    public BushBlock(PlantType type, @Nullable IntegerProperty age) {
        super(AbstractBlock.Properties.func_200945_a(Material.PLANTS));
        this.type = type;
        if (age != null) setDefaultState(func_176223_P().add(age, 0));
    }

    @Override public PlantType getPlantType(IBlockReader world, BlockPos pos) { return type; }

    /**
     * This is always the default state, unlike Forge, which returns the world's state at pos when
     * it is this block.
     */
    @Override public BlockState getPlant(IBlockReader world, BlockPos pos) { return func_176223_P(); }
}
