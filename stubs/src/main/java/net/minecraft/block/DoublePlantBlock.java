// Stand-in for Minecraft (the game): a plant two blocks high, a lower and an upper half.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraftforge.common.PlantType;

public class DoublePlantBlock extends BushBlock {
    public static final EnumProperty<DoubleBlockHalf> field_176492_b = BlockStateProperties.field_208163_P; // HALF

    public DoublePlantBlock() {
        super(PlantType.PLAINS, null);
        setDefaultState(func_176223_P().add(field_176492_b, DoubleBlockHalf.LOWER));
    }
}
