/*
 * Declares deferred registers for blocks and items and fills them with seven farmland tiers
 * sharing BlockFarmlandBase plus one crop vacuum, each paired with a block item of the same name.
 * Nothing is created until register attaches both registers to the mod event bus; the suppliers
 * then build the instances during registry events.
 */
package jalnetor.betterfarmland.block;

import jalnetor.betterfarmland.common.BetterFarmland;
import jalnetor.betterfarmland.creativetab.CreativeTabBetterFarmland;
import jalnetor.betterfarmland.itemblock.ItemBlockCropVacuum;
import jalnetor.betterfarmland.itemblock.ItemBlockFarmlandBase;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {

    /**
     * Both registers must stay above the RegistryObject fields: static fields initialise in
     * textual order, so moving them below would make the register calls hit null.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, BetterFarmland.MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BetterFarmland.MODID);

    /**
     * This one Properties instance is reused by every block item, which puts all of them in the
     * mod's creative tab.
     */
    private static final Item.Properties PROPERTIES = new Item.Properties()
            .func_200916_a(CreativeTabBetterFarmland.TAB_BETTER_FARMLAND);

    public static final RegistryObject<Block> FARMLAND_BASE = registerFarmland("farmland_base");
    public static final RegistryObject<Block> FARMLAND_STONE = registerFarmland("farmland_stone");
    public static final RegistryObject<Block> FARMLAND_IRON = registerFarmland("farmland_iron");
    public static final RegistryObject<Block> FARMLAND_GOLD = registerFarmland("farmland_gold");
    public static final RegistryObject<Block> FARMLAND_DIAMOND = registerFarmland("farmland_diamond");
    public static final RegistryObject<Block> FARMLAND_EMERALD = registerFarmland("farmland_emerald");
    public static final RegistryObject<Block> FARMLAND_NETHERSTAR = registerFarmland("farmland_netherstar");
    public static final RegistryObject<Block> CROP_VACUUM = registerCropVacuum();

    private static RegistryObject<Block> registerFarmland(String name) {
        // Every tier is the same class; tiers differ only by registry name, which
        // BlockFarmlandBase reads to pick the growth delay.
        RegistryObject<Block> block = BLOCKS.register(name, () -> new BlockFarmlandBase());
        // block.get() sits inside the supplier so it is resolved only when items register, after
        // blocks; calling it eagerly here would fail because the block does not exist yet.
        ITEMS.register(name, () -> new ItemBlockFarmlandBase(block.get(), PROPERTIES));
        return block;
    }

    private static RegistryObject<Block> registerCropVacuum() {
        RegistryObject<Block> block = BLOCKS.register("cropvacuum", () -> new BlockCropVacuum());
        ITEMS.register("cropvacuum", () -> new ItemBlockCropVacuum(block.get(), PROPERTIES));
        return block;
    }

    /**
     * Without this call none of the entries above are ever created.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
