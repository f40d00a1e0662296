package media.puppetz.tweaks.twisted.common.addons.modifications;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

/**
 * Replaces vanilla {@link net.minecraft.world.level.block.Blocks#TORCH} and
 * {@link net.minecraft.world.level.block.Blocks#WALL_TORCH} drops with {@link ModItems#UNLIT_TORCH}.
 *
 * <ul>
 *   <li>If the break generates a {@code minecraft:torch} drop, it is made into
 *       an unlit torch with the same quantity.</li>
 *   <li>If no drop was generated, exactly one unlit torch is added.</li>
 * </ul>
 */
@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class VanillaTorchDrops {

    private VanillaTorchDrops() {}

    @SubscribeEvent
    public static void onBlockDrops(final BlockDropsEvent event) {
        if (! TTConfig.TORCH.convertVanillaTorchDrops.getAsBoolean()) return;

        final Block b = event.getState().getBlock();
        // Only the standing and wall torch are handled. Other torch blocks keep their normal
        // drops.
        if (b != Blocks.TORCH && b != Blocks.WALL_TORCH) return;

        boolean replaced = false;

        // Existing drop entities are edited in place, so position and motion are kept. Stack
        // counts are preserved, e.g. 3 torches become 3 unlit torches.
        for (ItemEntity drop : event.getDrops()) {
            final ItemStack stack = drop.getItem();

            if (stack.is(Items.TORCH)) {
                drop.setItem(new ItemStack(ModItems.UNLIT_TORCH.get(), stack.getCount()));
                replaced = true;
            }
        }

        // If nothing dropped, still drop exactly one unlit torch at the block position.
        if (!replaced && event.getDrops().isEmpty()) {
						// The fallback fires only when the drop list is entirely empty. A break
						// that dropped other items but no torch gets nothing added.
						ServerLevel level = event.getLevel();

            BlockPos pos = event.getPos();

            // The single unlit torch spawns at the centre of the block.
            event.getDrops().add(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(ModItems.UNLIT_TORCH.get())));
        }
    }
}
