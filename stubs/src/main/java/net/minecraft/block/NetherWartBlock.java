// Stand-in for Minecraft (the game): nether wart.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraftforge.common.PlantType;

public class NetherWartBlock extends BushBlock {
    public static final IntegerProperty field_176486_a = IntegerProperty.create("age", 0, 3); // AGE

    public NetherWartBlock() { super(PlantType.NETHER, field_176486_a); }
}
