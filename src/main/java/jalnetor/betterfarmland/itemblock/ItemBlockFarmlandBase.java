/*
 * Block item shared by the farmland tiers. It adds its own entry to a creative tab list and builds
 * a Shift-gated tooltip. The tooltip's delay line comes from getGrowthMinutes, which matches the
 * stack's item against each tier's registered item and reads that tier's minutes from the common
 * config. Config and registry values are looked up again on every tooltip build.
 */
package jalnetor.betterfarmland.itemblock;

import jalnetor.betterfarmland.block.ModBlocks;
import jalnetor.betterfarmland.common.BFConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemBlockFarmlandBase extends BlockItem {
    public ItemBlockFarmlandBase(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * Adds exactly one default stack of this item to the list for whatever group is passed in.
     */
    public void fillItemGroup(ItemGroup group, NonNullList<ItemStack> items) {
        items.add(new ItemStack(this));
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        // Same config gate as the other tooltips: when it is off, nothing is added, including the
        // Shift hint.
        if (!BFConfig.COMMON.enableToolTips.get()) return;

        if (Screen.func_231173_s_()) { // hasShiftDown()
            // The item that func_77973_b returns for the stack selects the tier. Any item that
            // matches none of the six tiers falls back to the base delay.
            int growthMinutes = getGrowthMinutes(stack.func_77973_b());

            tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "===== " + TextFormatting.GOLD + "Better Farmland" + TextFormatting.YELLOW + " ====="));
            tooltip.add(new StringTextComponent(TextFormatting.LIGHT_PURPLE + "• Growth Delay: " + TextFormatting.GREEN + growthMinutes + " minute(s)"));
            // Empty components render as blank spacer lines between the header, the effects list
            // and the tip.
            tooltip.add(new StringTextComponent(""));
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Effects:"));
            tooltip.add(new StringTextComponent(TextFormatting.DARK_GREEN + "✓ Automatically grows crops above"));
            tooltip.add(new StringTextComponent(TextFormatting.DARK_GREEN + "✓ Final growth occurs instantly after delay"));
            tooltip.add(new StringTextComponent(TextFormatting.DARK_GREEN + "✓ Works with any modded crop using 'age'"));
            tooltip.add(new StringTextComponent(""));
            tooltip.add(new StringTextComponent(TextFormatting.AQUA + "Tip: " + TextFormatting.GRAY + "Craft higher-tier farmland to grow faster."));
            tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "========================"));
        } else {
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Hold " + TextFormatting.LIGHT_PURPLE + "Shift" + TextFormatting.GRAY + " for crop growth details"));
        }
    }

    /**
     * Compares by identity (==) against the item that each registered farmland block reports
     * through func_199767_j. The checks run in the order stone, iron, gold, diamond, emerald,
     * netherstar, and the first match wins. For example, the gold tier's item fails the stone and
     * iron tests and returns gold_delay_minutes. Anything unmatched gets base_delay_minutes.
     */
    private int getGrowthMinutes(Item blockItem) {
        if (blockItem == ModBlocks.FARMLAND_STONE.get().func_199767_j()) {
            return BFConfig.COMMON.stone_delay_minutes.get();
        } else if (blockItem == ModBlocks.FARMLAND_IRON.get().func_199767_j()) {
            return BFConfig.COMMON.iron_delay_minutes.get();
        } else if (blockItem == ModBlocks.FARMLAND_GOLD.get().func_199767_j()) {
            return BFConfig.COMMON.gold_delay_minutes.get();
        } else if (blockItem == ModBlocks.FARMLAND_DIAMOND.get().func_199767_j()) {
            return BFConfig.COMMON.diamond_delay_minutes.get();
        } else if (blockItem == ModBlocks.FARMLAND_EMERALD.get().func_199767_j()) {
            return BFConfig.COMMON.emerald_delay_minutes.get();
        } else if (blockItem == ModBlocks.FARMLAND_NETHERSTAR.get().func_199767_j()) {
            return BFConfig.COMMON.netherstar_delay_minutes.get();
        } else {
            return BFConfig.COMMON.base_delay_minutes.get();
        }
    }
}
