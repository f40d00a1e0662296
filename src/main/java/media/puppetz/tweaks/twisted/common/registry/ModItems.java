/*
 * Declares the mod's item registry and fills it with deferred entries: a block item for the liquid
 * void block, three torch items that each pair a standing block with a wall block from ModBlocks,
 * two plain items, and two setter items. Each supplier runs only when the item registry is filled,
 * which is why the torch lambdas can call get() on block holders that would not resolve earlier.
 */
package media.puppetz.tweaks.twisted.common.registry;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.item.BreakSetterItem;
import media.puppetz.tweaks.twisted.common.item.BurnSetterItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    /**
     * All ids below are created under TwistedTweaks.MOD_ID, so "torch" here and the block named
     * "torch" share a path but live in different registries.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(TwistedTweaks.MOD_ID);

    /**
     * Uses the same path as the block, which is how the boot check finds "liquid_void" in both the
     * block and item registries.
     */
    public static final DeferredItem<BlockItem> LIQUID_VOID = ITEMS.registerSimpleBlockItem("liquid_void", ModBlocks.LIQUID_VOID);
    /**
     * Each torch item places its standing block, or its wall block when used on the side of a block.
     */
    public static final DeferredItem<StandingAndWallBlockItem> TORCH = ITEMS.registerItem(
            "torch",
            properties -> new StandingAndWallBlockItem(ModBlocks.TORCH.get(), ModBlocks.WALL_TORCH.get(), properties)
    );
    /**
     * The unlit torch item places the unlit standing or wall block, so it follows the same
     * placement rule as the lit torch.
     */
    public static final DeferredItem<StandingAndWallBlockItem> UNLIT_TORCH = ITEMS.registerItem(
            "unlit_torch",
            properties -> new StandingAndWallBlockItem(ModBlocks.UNLIT_TORCH.get(), ModBlocks.UNLIT_WALL_TORCH.get(), properties)
    );
    public static final DeferredItem<StandingAndWallBlockItem> GLOWSTONE_TORCH = ITEMS.registerItem(
            "glowstone_torch",
            properties -> new StandingAndWallBlockItem(ModBlocks.GLOWSTONE_TORCH.get(), ModBlocks.GLOWSTONE_WALL_TORCH.get(), properties)
    );
    /**
     * Plain items with default properties, which stack to 64.
     */
    public static final DeferredItem<Item> TORCH_OIL = ITEMS.registerSimpleItem("torch_oil");
    public static final DeferredItem<Item> TORCH_PASTE = ITEMS.registerSimpleItem("torch_paste");
    /**
     * The setters are tools for operators, so one is enough per slot.
     */
    public static final DeferredItem<BreakSetterItem> BREAK_SETTER = ITEMS.registerItem(
            "break_setter",
            BreakSetterItem::new,
            new Item.Properties().stacksTo(1)
    );
    public static final DeferredItem<BurnSetterItem> BURN_SETTER = ITEMS.registerItem(
            "burn_setter",
            BurnSetterItem::new,
            new Item.Properties().stacksTo(1)
    );

    /**
     * Never instantiated; the class only holds static registry entries.
     */
    private ModItems() {
    }
}
