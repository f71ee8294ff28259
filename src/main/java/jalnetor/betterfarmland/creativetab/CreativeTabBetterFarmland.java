/*
 * Defines a creative-inventory item group with the id "betterfarmland", whose icon is built from
 * the netherstar farmland block's registered entry.
 */
package jalnetor.betterfarmland.creativetab;

import jalnetor.betterfarmland.block.ModBlocks;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class CreativeTabBetterFarmland {
    public static final ItemGroup TAB_BETTER_FARMLAND = new ItemGroup("betterfarmland") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModBlocks.FARMLAND_NETHERSTAR.get());
        }
    };
}
