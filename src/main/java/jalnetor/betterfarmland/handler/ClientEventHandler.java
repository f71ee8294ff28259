/*
 * Shows a floating growth timer above farmland on the client. The tick handler looks at the block
 * the client's ray trace hit, finds a TileEntityFarmland either there or at the position held in
 * below, and copies that position and its timer into two static fields. The render handler reads
 * only those fields, so it draws whatever the last tick found. A null position or a growthTimer of
 * -1 means there is nothing to draw.
 */
package jalnetor.betterfarmland.handler;

import com.mojang.blaze3d.matrix.MatrixStack;

import jalnetor.betterfarmland.entity.TileEntityFarmland;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "betterfarmland", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEventHandler {

    private static final Minecraft client = Minecraft.func_71410_x();
    private static BlockPos lastTargetedPos = null;
    /**
     * Set to -1 when the last hit block had no farmland tile; onRenderWorldLast draws nothing
     * while it is below zero.
     */
    private static int growthTimer = 0;

    @SubscribeEvent(priority = EventPriority.NORMAL)
    @SuppressWarnings("unused")
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.START && client.field_71439_g != null) {
            // Any other kind of hit leaves both fields unchanged, so the label keeps its last
            // value.
            if (client.field_71476_x instanceof BlockRayTraceResult) {
                BlockPos targetPos = ((BlockRayTraceResult)client.field_71476_x).func_216350_a();
                TileEntity tile = client.field_71441_e.func_175625_s(targetPos);
                TileEntity below = client.field_71441_e.func_175625_s(targetPos.func_177977_b());

                if (tile instanceof TileEntityFarmland) {
                    lastTargetedPos = targetPos;
                    growthTimer = ((TileEntityFarmland)tile).getGrowthTimer();
                } else if (below instanceof TileEntityFarmland) {
                    lastTargetedPos = targetPos.func_177977_b();
                    growthTimer = ((TileEntityFarmland)below).getGrowthTimer();
                } else {
                    lastTargetedPos = null;
                    growthTimer = -1;
                }
            }
        }
    }

    // Gate: only render while sneaking
    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void onRenderWorldLast(RenderWorldLastEvent event) {
        if (lastTargetedPos == null || growthTimer < 0) return;

        // Only show while the player is sneaking
        PlayerEntity player = client.field_71439_g;
        if (player == null || !player.func_213453_ef()) return;

        String str;
        if (growthTimer == 0) {
            str = "";
        } else {
            // Example: 1250 divided by 20 is 62, giving secs 2 and mins 1, so the label reads
            // [Timer]  01:02.
            int secs = (growthTimer / 20) % 60;
            int mins = (growthTimer / 20) / 60;
            str = String.format("[Timer]  %02d:%02d", mins, secs);
        }

        MatrixStack matrixStack = event.getMatrixStack();
        IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

        // Each coordinate is the label spot minus the matching component of the vector read from
        // the render manager, so the translation below is relative to that vector. The label spot
        // is the block corner plus 0.5, 1.2 and 0.5.
        double x = lastTargetedPos.func_177958_n() + 0.5 - client.func_175598_ae().field_217783_c.func_216785_c().field_72450_a;
        double y = lastTargetedPos.func_177956_o() + 1.2 - client.func_175598_ae().field_217783_c.func_216785_c().field_72448_b;
        double z = lastTargetedPos.func_177952_p() + 0.5 - client.func_175598_ae().field_217783_c.func_216785_c().field_72449_c;

        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(x, y, z);
        matrixStack.func_227863_a_(client.func_175598_ae().func_229098_b_());
        matrixStack.func_227862_a_(-0.025F, -0.025F, 0.025F);

        // Half the text width, passed as a negative x so the text is centred on the label spot.
        int width = fontRenderer.func_78256_a(str) / 2;
        fontRenderer.func_228079_a_(str, -width, 0, 0xFFFFFF, false, matrixStack.func_227866_c_().func_227870_a_(), buffer, false, 0, 0xF000F0);

        matrixStack.func_227865_b_();
        buffer.func_228461_a_();
    }

    @SuppressWarnings({"unused", "deprecation"})
    public static void clientSetup(FMLClientSetupEvent event) {
        // Registers the whole class with the Forge event bus; every handler in it is static.
        MinecraftForge.EVENT_BUS.register(ClientEventHandler.class);
    }
}
