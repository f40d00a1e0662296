/*
 * Registers the /tt command with four branches, each forwarding to another subsystem: the acid
 * rain state of the current dimension, the timed attackable block list, the custom flammable block
 * list and the starting inventory. Each handler checks its input, calls the subsystem and replies
 * with a translatable message. It returns Command.SINGLE_SUCCESS on success, or 0 after
 * sendFailure. Changes are sent with logging on, so operators are told about them. The status
 * reply and the already-listed replies are sent with logging off.
 */
package media.puppetz.tweaks.twisted.common.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import media.puppetz.tweaks.twisted.common.addons.acidrain.AcidRainCore;
import media.puppetz.tweaks.twisted.common.addons.modifications.IgniteBlocks;
import media.puppetz.tweaks.twisted.common.addons.startinginventory.StartingInventory;
import media.puppetz.tweaks.twisted.common.ai.AttackableBlocks;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * The /tt command tree. Every subcommand needs permission level 2.
 */
public final class CommandTT {
    // Fire values used when /tt setburn is given no numbers, the same as the burn setter.
    private static final int DEFAULT_ENCOURAGEMENT = 5;
    private static final int DEFAULT_FLAMMABILITY = 20;

    private CommandTT() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Each requires sits on its branch literal, so /tt acidrain status is gated by the same
        // check as the toggle. The three executes on setburn make both numbers optional. For
        // example, /tt setburn minecraft:oak_planks 7 calls setBurn with 7 and
        // DEFAULT_FLAMMABILITY 20. integer(0) rejects negative numbers before any handler runs.
        dispatcher.register(Commands.literal("tt")
                .then(Commands.literal("acidrain")
                        .requires(source -> source.hasPermission(2))
                        .executes(ctx -> toggleAcidRain(ctx.getSource()))
                        .then(Commands.literal("status")
                                .executes(ctx -> acidRainStatus(ctx.getSource()))))
                .then(Commands.literal("setbreak")
                        .requires(source -> source.hasPermission(2))
                        .then(Commands.argument("block", ResourceLocationArgument.id())
                                .executes(ctx -> setBreak(ctx.getSource(), ResourceLocationArgument.getId(ctx, "block")))))
                .then(Commands.literal("setburn")
                        .requires(source -> source.hasPermission(2))
                        .then(Commands.argument("block", ResourceLocationArgument.id())
                                .executes(ctx -> setBurn(ctx.getSource(), ResourceLocationArgument.getId(ctx, "block"),
                                        DEFAULT_ENCOURAGEMENT, DEFAULT_FLAMMABILITY))
                                .then(Commands.argument("encouragement", IntegerArgumentType.integer(0))
                                        .executes(ctx -> setBurn(ctx.getSource(), ResourceLocationArgument.getId(ctx, "block"),
                                                IntegerArgumentType.getInteger(ctx, "encouragement"), DEFAULT_FLAMMABILITY))
                                        .then(Commands.argument("flammability", IntegerArgumentType.integer(0))
                                                .executes(ctx -> setBurn(ctx.getSource(), ResourceLocationArgument.getId(ctx, "block"),
                                                        IntegerArgumentType.getInteger(ctx, "encouragement"),
                                                        IntegerArgumentType.getInteger(ctx, "flammability")))))))
                .then(Commands.literal("setstarter")
                        .requires(source -> source.hasPermission(2))
                        .executes(ctx -> setStarter(ctx.getSource()))));
    }

    private static int toggleAcidRain(CommandSourceStack source) {
        ServerLevel level = source.getLevel();
        // This acts on the level the command source is in, so running it in the Nether toggles the
        // Nether's state, not the overworld's. The returned value is the new forced state, and it
        // picks the on or off message.
        boolean on = AcidRainCore.toggleForcedAcidRain(level);
        String dimension = level.dimension().location().toString();
        // The true argument also sends the message to other operators and to the server log.
        source.sendSuccess(() -> Component.translatable(on ? "tt.command.acidrain.on" : "tt.command.acidrain.off", dimension), true);
        return Command.SINGLE_SUCCESS;
    }

    private static int acidRainStatus(CommandSourceStack source) {
        ServerLevel level = source.getLevel();
        String dimension = level.dimension().location().toString();
        String forced = onOff(AcidRainCore.isForcedAcidRain(level));
        // The forced toggle and the current acid state are read separately and reported as two
        // values.
        String acid = onOff(AcidRainCore.getIsAcidRain(level));
        source.sendSuccess(() -> Component.translatable("tt.command.acidrain.status", dimension, forced, acid), false);
        return Command.SINGLE_SUCCESS;
    }

    /**
     * The words on and off go into the translatable message as arguments and are not translated
     * themselves.
     */
    private static String onOff(boolean value) {
        return value ? "on" : "off";
    }

    private static int setBreak(CommandSourceStack source, ResourceLocation id) {
        if (!isBlock(id)) {
            source.sendFailure(Component.translatable("tt.command.error.unknown_block", id.toString()));
            // Returning 0 tells Brigadier that the command did nothing, which /execute and command
            // blocks count as a failed run.
            return 0;
        }
        // False means the id is already listed, since unknown blocks were rejected above.
        if (AttackableBlocks.addTimedAttackableBlock(id.toString())) {
            source.sendSuccess(() -> Component.translatable("tt.command.success.setbreak.added", id.toString()).withStyle(ChatFormatting.GREEN), true);
        } else {
            source.sendSuccess(() -> Component.translatable("tt.command.success.setbreak.exists", id.toString()).withStyle(ChatFormatting.YELLOW), false);
        }
        return Command.SINGLE_SUCCESS;
    }

    private static int setBurn(CommandSourceStack source, ResourceLocation id, int encouragement, int flammability) {
        if (!isBlock(id)) {
            source.sendFailure(Component.translatable("tt.command.error.unknown_block", id.toString()));
            return 0;
        }
        // The fire values are applied either way; false only means the entry was already listed.
        if (IgniteBlocks.addOrUpdateCustomIgniteBlock(id.toString(), encouragement, flammability)) {
            source.sendSuccess(() -> Component.translatable("tt.command.success.setburn.added", id.toString()).withStyle(ChatFormatting.GREEN), true);
        } else {
            source.sendSuccess(() -> Component.translatable("tt.command.success.setburn.exists", id.toString()).withStyle(ChatFormatting.YELLOW), false);
        }
        return Command.SINGLE_SUCCESS;
    }

    private static int setStarter(CommandSourceStack source) {
        // getPlayer returns null when the source is not a player, such as the server console or a
        // command block. That case is rejected because the inventory to copy must belong to a
        // player.
        ServerPlayer player = source.getPlayer();
        if (player == null) {
            source.sendFailure(Component.translatable("tt.command.error.setstarter.player"));
            return 0;
        }
        // The count comes from setFromPlayerInventory and is used only in the reply.
        int count = StartingInventory.setFromPlayerInventory(player);
        source.sendSuccess(() -> Component.translatable("tt.command.success.setstarter", count), true);
        return Command.SINGLE_SUCCESS;
    }

    // Air counts as no block: the registry hands it out for unknown ids.
    private static boolean isBlock(ResourceLocation id) {
        // This also rejects ids that really name air, such as minecraft:air, because their default
        // state is air as well.
        return BuiltInRegistries.BLOCK.containsKey(id) && !BuiltInRegistries.BLOCK.get(id).defaultBlockState().isAir();
    }
}
