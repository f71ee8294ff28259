/*
 * Checks the client side of the mod: item tooltips and the timer text drawn in a rendered frame.
 * tooltip sets Screen.shiftKeyDown and gathers the item's tooltip lines into one string. lookAt
 * sets the client player's sneaking, points the crosshair hit at a block and returns the texts
 * Host.frame drew. After each test the shift flag and the config go back to their defaults, so the
 * next test starts clean.
 */
package jalnetor.betterfarmland.handler;

import static jalnetor.betterfarmland.TestHost.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import jalnetor.betterfarmland.TestHost;
import jalnetor.betterfarmland.block.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The client jobs: item tooltips, and the growth timer drawn above farmland while sneaking. */
class ClientTest {
    static final BlockPos FARMLAND = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() throws Exception {
        TestHost.boot(ClientTest.class);
    }

    @AfterEach
    void defaults() throws Exception {
        Screen.shiftKeyDown = false;
        TestHost.config("");
    }

    static String tooltip(Item item, boolean shift) {
        Screen.shiftKeyDown = shift;
        List<ITextComponent> lines = new ArrayList<>();
        // Passes a null world and the normal tooltip flag; the lines end up in the list.
        item.func_77624_a(new ItemStack(item), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines.stream().map(ITextComponent::getString).collect(Collectors.joining("\n"));
    }

    @Test
    void tooltipsShowTierDelayAndVacuumRangeWithShift() throws Exception {
        Item gold = ModBlocks.FARMLAND_GOLD.get().func_199767_j(), vacuum = ModBlocks.CROP_VACUUM.get().func_199767_j();
        // With shift, gold shows its 15-minute delay. Without shift there is exactly one line, a
        // hint to press shift for the crop growth details.
        assertTrue(tooltip(gold, true).contains("15 minute(s)"), tooltip(gold, true));
        assertEquals(1, tooltip(gold, false).split("\n").length);
        assertTrue(tooltip(gold, false).contains("for crop growth details"));
        // At the default config the vacuum states its range as 9x3x9.
        assertTrue(tooltip(vacuum, true).contains("9x3x9"), tooltip(vacuum, true));
        TestHost.config("[\"General Settings\"]\nenableToolTips = false\n");
        // With enableToolTips off, every tooltip is empty, with or without shift.
        assertEquals("", tooltip(gold, true) + tooltip(vacuum, true) + tooltip(gold, false));
    }

    static List<IRenderTypeBuffer.Text> lookAt(BlockPos pos, boolean sneaking) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g.setSneaking(sneaking);
        mc.field_71476_x = new BlockRayTraceResult(pos);
        return Host.frame();
    }

    /**
     * Netherstar farmland starts its timer at 1200 when the wheat is planted. After 20 ticks it is
     * at 1180 ticks, or 59 seconds, which shows as 00:59.
     */
    ServerWorld farmlandWithWheatAfter20Ticks() {
        ServerWorld world = Host.newWorld();
        PlayerEntity player = new PlayerEntity(world);
        Host.place(world, player, FARMLAND, new ItemStack(ModBlocks.FARMLAND_NETHERSTAR.get()));
        Host.place(world, player, FARMLAND.func_177984_a(), new ItemStack(item("wheat_seeds")));
        TestHost.tick(world, 20);
        return world;
    }

    @Test
    void sneakingAtTheCropDrawsItsFarmlandTimerAboveTheFarmland() {
        farmlandWithWheatAfter20Ticks();
        List<IRenderTypeBuffer.Text> drawn = lookAt(FARMLAND.func_177984_a(), true);
        assertEquals(1, drawn.size());
        assertEquals("[Timer]  00:59", drawn.get(0).text);
        // The text's matrix must put it at x 0.5 and z 0.5, the centre of the farmland column, and
        // at y 65.2, which is 1.2 above the farmland at y 64.
        float[] m = drawn.get(0).matrix.m;
        assertEquals(0.5f, m[3], 1e-4);
        assertEquals(65.2f, m[7], 1e-4);
        assertEquals(0.5f, m[11], 1e-4);
        // Without sneaking, nothing is drawn.
        assertEquals(0, lookAt(FARMLAND.func_177984_a(), false).size());
    }

    @Test
    void farmlandItselfShowsTheSameTimerAndOtherBlocksShowNone() {
        ServerWorld world = farmlandWithWheatAfter20Ticks();
        // Looking at the farmland directly shows the same text as looking at its crop.
        assertEquals("[Timer]  00:59", lookAt(FARMLAND, true).get(0).text);
        // A crop vacuum at (5, 64, 0) has no timer, so nothing is drawn whether the player looks
        // at it or at the air above it.
        world.func_180501_a(new BlockPos(5, 64, 0), ModBlocks.CROP_VACUUM.get().func_176223_P(), 3);
        assertEquals(0, lookAt(new BlockPos(5, 65, 0), true).size());
        assertEquals(0, lookAt(new BlockPos(5, 64, 0), true).size());
    }
}
