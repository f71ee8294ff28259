// Stand-in for Minecraft (the game): the sweet berry bush.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraftforge.common.PlantType;

public class SweetBerryBushBlock extends BushBlock {
    public static final IntegerProperty field_220125_a = IntegerProperty.create("age", 0, 3); // AGE

    public SweetBerryBushBlock() { super(PlantType.PLAINS, field_220125_a); }
}
