// Stand-in for Forge (FML): the setup step on both sides, after the registries and configs.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
