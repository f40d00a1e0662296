/*
 * Sets dropped experience to zero when a block listed in the oreXPDisabled config is broken. init
 * turns the configured ids into a shared static block list, logging and skipping bad entries; the
 * drop handler checks each broken block against that list. Until init runs, the list is empty and
 * no XP is removed.
 */
package media.puppetz.tweaks.twisted.common.addons.modifications;

import java.util.ArrayList;
import java.util.List;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

/**
 * Removes XP dropped from ore-like blocks.
 *
 * <p>Configure targets via {@code TTConfig.TWEAKS.oreXPDisabled} using block IDs such as {@code minecraft:iron_ore}
 * or {@code twilightforest:fiery_ore}.</p>
 */
@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class XPVoid {

    private static final List<Block> blockList = new ArrayList<>();

    private XPVoid() {}

    /** Rebuilds the list of blocks whose XP drops are disabled. */
    public static void init() {

        // Clearing first lets a repeated init rebuild from the current config instead of appending
        // to old entries.
        blockList.clear();

        for (String blockOre : TTConfig.TWEAKS.oreXPDisabled.get()) {
            ResourceLocation id = ResourceLocation.tryParse(blockOre);
            if (id == null) {
                TwistedTweaks.LOGGER.error("{} is not a valid block id. Please check the config entry.", blockOre);
                continue;
            }

            Block oreBlock = BuiltInRegistries.BLOCK.get(id);

            // An id that parses but isn't registered resolves to the registry's default, air, so
            // this check also rejects unknown blocks.
            if (oreBlock == null || oreBlock.defaultBlockState().isAir()) {
                TwistedTweaks.LOGGER.error("{} is not a valid block in the game. Please check that the config entry is correct and that the relevant mod is installed.", blockOre);
                continue;
            }

            blockList.add(oreBlock);
        }
    }

    @SubscribeEvent
    public static void onBlockDrops(final BlockDropsEvent event) {
        Block mined = event.getState().getBlock();
        // Blocks are registry singletons, so identity comparison matches every state of the mined
        // block.
        for (Block oreBlock : blockList) {
            if (oreBlock == mined) {
                event.setDroppedExperience(0);
                return;
            }
        }
    }
}
