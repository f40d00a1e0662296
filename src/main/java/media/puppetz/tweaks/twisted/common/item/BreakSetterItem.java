/*
 * Left-clicking a block with this item adds that block's id to the timed attackable blocks through
 * AttackableBlocks instead of mining it. The nested Events listener does this on the server,
 * throttled per player by game time and gated by canWriteConfig, and reports the result in chat;
 * the item class itself only adds a tooltip line.
 */
package media.puppetz.tweaks.twisted.common.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.ai.AttackableBlocks;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class BreakSetterItem extends Item {
    public BreakSetterItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        tooltipComponents.add(Component.translatable("tt.info.break_setter").withStyle(ChatFormatting.GRAY));
    }

    @EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
    public static final class Events {
        /**
         * Last game tick each player used the tool, keyed by UUID; this map is separate from
         * BurnSetterItem's, so the two cooldowns don't interact.
         */
        private static final Map<UUID, Long> LAST_USE_GAME_TIME = new HashMap<>();

        private Events() {}

        @SubscribeEvent
        public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
            Player player = event.getEntity();
            ItemStack stack = event.getItemStack();
            if (!(stack.getItem() instanceof BreakSetterItem)) {
                return;
            }

            // Cancelled on both sides before any check, so the block is never mined or damaged by
            // this click even when the use is then rejected.
            event.setCanceled(true);

            Level level = event.getLevel();
            if (level.isClientSide() || !(player instanceof ServerPlayer serverPlayer)) {
                return;
            }

            long gameTime = level.getGameTime();
            Long last = LAST_USE_GAME_TIME.get(serverPlayer.getUUID());
            // Uses under 5 ticks apart are dropped: after a use at tick 100, tick 104 (gap 4) is
            // ignored and tick 105 goes through.
            if (last != null && gameTime - last < 5) {
                return;
            }
            // Stored before the permission check, so a refused player is also sent at most one
            // error message per 5 ticks.
            LAST_USE_GAME_TIME.put(serverPlayer.getUUID(), gameTime);

            if (!canWriteConfig(serverPlayer)) {
                serverPlayer.sendSystemMessage(Component.translatable("tt.command.error.setbreak.permission").withStyle(ChatFormatting.RED));
                return;
            }

            BlockPos pos = event.getPos();
            BlockState state = level.getBlockState(pos);
            Block block = state.getBlock();
            if (block == Blocks.AIR || block == Blocks.CAVE_AIR || block == Blocks.VOID_AIR) {
                return;
            }

            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            if (id == null) {
                return;
            }

            // The id goes in namespace:path form; a true result sends the green added message,
            // false the yellow exists message.
            boolean added = AttackableBlocks.addTimedAttackableBlock(id.toString());
            if (added) {
                serverPlayer.sendSystemMessage(Component.translatable("tt.command.success.setbreak.added", id.toString()).withStyle(ChatFormatting.GREEN));
            } else {
                serverPlayer.sendSystemMessage(Component.translatable("tt.command.success.setbreak.exists", id.toString()).withStyle(ChatFormatting.YELLOW));
            }
        }

        private static boolean canWriteConfig(ServerPlayer player) {
            MinecraftServer server = player.getServer();
            if (server == null) {
                return false;
            }
            // A singleplayer world's owner may always edit; anyone else needs permission level 2.
            if (server.isSingleplayerOwner(player.getGameProfile())) {
                return true;
            }
            return player.hasPermissions(2);
        }
    }
}
