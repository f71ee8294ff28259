// Stand-in for Minecraft (the game): something a mob sets out to do.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
    public abstract boolean func_75250_a();

    public boolean func_75253_b() { return func_75250_a(); }

    public void func_75246_d() {
    }
}
