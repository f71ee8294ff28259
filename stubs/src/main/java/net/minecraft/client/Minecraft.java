// Stand-in for Minecraft (the game): the client, with its player, world, crosshair and renderers.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static Minecraft instance;
    public PlayerEntity field_71439_g; // player
    public ClientWorld field_71441_e; // world
    public RayTraceResult field_71476_x; // objectMouseOver
    public final FontRenderer field_71466_p = new FontRenderer(); // fontRenderer
    private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();
    private final EntityRendererManager renderManager = new EntityRendererManager();

    /**
     * Each new instance replaces the one func_71410_x returns, whereas Minecraft builds only one
     * client, at start-up.
     */
    public Minecraft() { instance = this; }

    public static Minecraft func_71410_x() { return instance; }

    public RenderTypeBuffers func_228019_au_() { return renderTypeBuffers; }

    public EntityRendererManager func_175598_ae() { return renderManager; }
}
