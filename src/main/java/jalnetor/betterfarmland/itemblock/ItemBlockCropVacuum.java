/*
 * Block item for the crop vacuum whose only added behaviour is its tooltip. When tooltips are
 * enabled in the common config, it shows a one-line Shift hint, or a fuller description while
 * Shift is held. The description includes the scan size, which is read from the config on every
 * tooltip build.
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

public class ItemBlockCropVacuum extends BlockItem {
    public ItemBlockCropVacuum(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Returning here adds nothing to the tooltip list at all, not even the Shift hint.
        if (!BFConfig.COMMON.enableToolTips.get()) return;

        // Each config value is treated as a radius around the block, so the full width is the
        // radius on both sides plus the centre block. A rangeX of 4 gives 4 * 2 + 1 = 9.
        int rangeX = BFConfig.COMMON.cropVacuum_rangeX.get() * 2 + 1;
        int rangeY = BFConfig.COMMON.cropVacuum_rangeY.get() * 2 + 1;
        int rangeZ = BFConfig.COMMON.cropVacuum_rangeZ.get() * 2 + 1;

        if (Screen.func_231173_s_()) { // hasShiftDown()
            tooltip.add(new StringTextComponent(TextFormatting.LIGHT_PURPLE + "Vacuum crops & drops in range."));
            tooltip.add(new StringTextComponent(TextFormatting.LIGHT_PURPLE + "Insert into adjacent chest automatically."));
            // With radii of 4, 1 and 4 this line reads "Range: 9x3x9".
            tooltip.add(new StringTextComponent(TextFormatting.GOLD + "Range: " + TextFormatting.GREEN + rangeX + "x" + rangeY + "x" + rangeZ));
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "• Scans crops within range to auto-harvest."));
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "• Picks up items within range and transfers."));
        } else {
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Hold " + TextFormatting.LIGHT_PURPLE + "Shift" + TextFormatting.GRAY + " for details."));
        }
    }
}
