/*
 * Makes acid rain harm crops: on each growth attempt in a server level with acid rain, a
 * non-immune crop that is being rained on never grows, and once past age 0 it may also be broken
 * into its drops or set back one age stage. Two rolls decide the outcome: first the break roll
 * and, only if that fails, the regression roll.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import java.util.Locale;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class CropAcidRain {
    private CropAcidRain() {
    }

    @SubscribeEvent
    public static void onCropGrow(CropGrowEvent.Pre event) {
        if (!TTConfig.ACID_RAIN.enableCropAcidRain.getAsBoolean()) return;
        // The event supplies a LevelAccessor; only a real Level is handled.
        Level level = event.getLevel() instanceof Level l ? l : null;
        if (level == null || level.isClientSide()) return;
        if (!AcidRainCore.getIsAcidRain(level)) return;

        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        if (isImmuneCrop(state)) return;
        // isRainingAt needs open sky and rain at that block, so covered crops grow normally.
        if (!level.isRainingAt(pos)) return;

        int currentAge = getAge(state);
        // Debug mode forces the break chance to 1.0, so every aged crop under acid rain breaks.
        double seedDropChance = TTConfig.SETTINGS.enableDebug.getAsBoolean()
                ? 1.0
                : TTConfig.ACID_RAIN.acidRainSeedDropChance.get();
        if (currentAge > 0) {
            // With a break chance of 0.1 and a return chance of 0.5, an aged crop breaks 10% of
            // the time, regresses 45% (0.9 × 0.5) and otherwise just does not grow.
            if (level.random.nextFloat() < seedDropChance) {
                if (TTConfig.SETTINGS.enableDebug.getAsBoolean()) {
                    TwistedTweaks.LOGGER.info("Seed Drop: {} at {}, {}, {}", state.getBlock(), pos.getX(), pos.getY(), pos.getZ());
                }
                Block.dropResources(state, level, pos);
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            } else if (level.random.nextDouble() < TTConfig.ACID_RAIN.acidRainCropReturnChance.get()) {
                if (TTConfig.SETTINGS.enableDebug.getAsBoolean()) {
                    TwistedTweaks.LOGGER.info("Crop Growth Backwards: {} at {}, {}, {}", state.getBlock(), pos.getX(), pos.getY(), pos.getZ());
                }
                IntegerProperty ageProperty = findAgeProperty(state);
                if (ageProperty != null) {
                    // currentAge is at least 1 here, so the new age is never negative;
                    // UPDATE_CLIENTS sends the change without neighbour updates.
                    level.setBlock(pos, state.setValue(ageProperty, currentAge - 1), Block.UPDATE_CLIENTS);
                }
            }
        }
        // Reached by every non-immune crop that is being rained on, including those at age 0, so
        // growth is blocked in every such case.
        event.setResult(CropGrowEvent.Pre.Result.DO_NOT_GROW);
    }

    private static boolean isImmuneCrop(BlockState state) {
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        if (blockId == null) return false;
        for (String configured : TTConfig.ACID_RAIN.acidRainImmuneCrops.get()) {
            // Bare names are lowercased and given the minecraft namespace, so "WHEAT" matches
            // minecraft:wheat; names with a colon are used as written.
            ResourceLocation configuredId = ResourceLocation.tryParse(configured.contains(":") ? configured
                    : "minecraft:" + configured.toLowerCase(Locale.ROOT));
            if (configuredId == null) continue;
            if (configuredId.equals(blockId)) return true;
        }
        return false;
    }

    /**
     * Blocks that are not a CropBlock and have no integer age property count as age 0, so growth
     * is blocked but they are never broken or regressed.
     */
    private static int getAge(BlockState state) {
        if (state.getBlock() instanceof CropBlock crop) return crop.getAge(state);
        IntegerProperty ageProperty = findAgeProperty(state);
        return ageProperty == null ? 0 : state.getValue(ageProperty);
    }

    private static IntegerProperty findAgeProperty(BlockState state) {
        for (Property<?> property : state.getProperties()) {
            if ("age".equals(property.getName()) && property instanceof IntegerProperty integerProperty) {
                return integerProperty;
            }
        }
        return null;
    }
}
