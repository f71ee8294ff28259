/*
 * Adds the crop harvester's description to its item tooltip, using config values read fresh on
 * every call, so changed settings show up without rebuilding the item. A config switch can
 * suppress all lines, and a key check picks between a detailed block and a single hint line.
 */
package jalnetor.betterfarmland.itemblock;

import jalnetor.betterfarmland.common.BFConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemBlockCropHarvester extends BlockItem {
    public ItemBlockCropHarvester(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

        // When tooltips are disabled the list is left exactly as received, with no lines added.
        if (!BFConfig.COMMON.enableToolTips.get()) return;

        // Each config value is a radius around the harvester, turned into a full width of 2r+1;
        // for example, r=4 gives 9 blocks.
        int rangeX = (BFConfig.COMMON.cropHarvester_rangeX.get() * 2) + 1;
        int rangeY = (BFConfig.COMMON.cropHarvester_rangeY.get() * 2) + 1;
        int rangeZ = (BFConfig.COMMON.cropHarvester_rangeZ.get() * 2) + 1;

        if (Screen.func_231173_s_()) { // Hold Shift for extended description
            tooltip.add(new StringTextComponent(TextFormatting.LIGHT_PURPLE + "Harvests crops in range."));
            // The three widths are joined in X, Y, Z order, such as "9x3x9".
            tooltip.add(new StringTextComponent(TextFormatting.GOLD + "Range: " + TextFormatting.GREEN + rangeX + "x" + rangeY + "x" + rangeZ));
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "• Scans crops within range to auto-harvest."));
            tooltip.add(new StringTextComponent(TextFormatting.RED + "• Disables on redstone signal."));
        } else {
            // The collapsed view adds only this one hint line.
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Hold " + TextFormatting.LIGHT_PURPLE + "Shift" + TextFormatting.GRAY + " for details."));
        }
    }
}
