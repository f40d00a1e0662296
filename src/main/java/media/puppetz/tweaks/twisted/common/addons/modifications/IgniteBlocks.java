package media.puppetz.tweaks.twisted.common.addons.modifications;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.TagsUpdatedEvent;

/**
 * Marks many planks/logs (vanilla + mods) as flammable by default.
 *
 * <ul>
 *     <li>Block tags ({@code #minecraft:planks}, {@code #minecraft:logs_that_burn}, etc.)</li>
 *     <li>Non-standard wood still matched by id path containing {@code "plank"} or {@code "log"}</li>
 * </ul>
 */
@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class IgniteBlocks {

    // --- Custom tag keys ---

    /** {@code #c:planks} — community wood-type planks (Block tag). */
    private static final TagKey<Block> C_PLANKS =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "planks"));

    /** {@code #c:logs} — community logs (Block tag). */
    private static final TagKey<Block> C_LOGS =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "logs"));

    /** {@code #minecraft:non_flammable_wood} — treat as "wood, but not burnable". */
    private static final TagKey<Block> NON_FLAMMABLE_WOOD =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", "non_flammable_wood"));

    private IgniteBlocks() {}

    // --------------------------------- Event handlers ---------------------------------

    @SubscribeEvent
    public static void onTagsUpdated(final TagsUpdatedEvent event) {
        // Runs on every tag reload, because tag checks only give correct results once tags are
        // bound. Fire values are therefore re-applied each time.
        if (!TTConfig.TWEAKS.enableIgniteBlocks.get()) return;
        init();
    }

    // --------------------------------- Init ---------------------------------

    public static void init() {
        int autoCount = 0;

        for (Block block : BuiltInRegistries.BLOCK) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            // Air is skipped so the fire settings never apply to empty space.
            if (id == null || block == Blocks.AIR) continue;

            Holder<Block> holder = block.builtInRegistryHolder();

            // The exclusion tag wins over both the tag match and the name match. Custom entries
            // run later, though, and can still mark such a block.
            if (holder.is(NON_FLAMMABLE_WOOD)) continue;

            // The name fallback is a substring test anywhere in the path. Both "oak_log" and
            // "catalog" qualify.
            if (isBurnableWoodTagged(holder) || looksLikePlankOrLog(id)) {
                setFireValues(block);
                autoCount++;
            }
        }

        TwistedTweaks.LOGGER.info("[TT] Auto-marked {} wood-like blocks as flammable (tags + plank/log name fallback).", autoCount);

        // Custom entries run after the automatic pass, so their values overwrite the 5/20 defaults
        // for blocks matched by both.
        for (String customEntry : TTConfig.TWEAKS.customIgniteBlocks.get()) {
            applyCustomEntry(customEntry);
        }
    }

    // --------------------------------- Public helpers ---------------------------------

    public static boolean addOrUpdateCustomIgniteBlock(String blockId, int encouragement, int flammability) {
        // tryParse yields null for a malformed id instead of throwing.
        ResourceLocation id = ResourceLocation.tryParse(blockId);
        if (id == null) return false;

        Block block = BuiltInRegistries.BLOCK.get(id);
        // The block registry falls back to air for unknown ids, so the air check also rejects ids
        // that are not registered.
        if (block == null || block == Blocks.AIR) return false;

        List<String> current = new ArrayList<>(TTConfig.TWEAKS.customIgniteBlocks.get());

        boolean alreadyListed = false;
        for (String entry : current) {
            // Entries are matched by their id part only. An existing entry is removed here and
            // written again below with the new numbers.
            String idPart = entry.split(",", -1)[0].trim();
            // Both forms are compared because "oak_log" parses to "minecraft:oak_log". An entry
            // written either way is found.
            if (idPart.equals(blockId) || idPart.equals(id.toString())) {
                alreadyListed = current.remove(entry);
                break;
            }
        }

        // Values are applied at once even if the block is already listed. In that case the method
        // returns false, so the return value means "config entry added", not "values applied".
        setFireValues(block, encouragement, flammability);

        String value;

        // The default pair is stored as a bare id, since applyCustomEntry supplies 5 and 20
        // when the numbers are absent.
        if (encouragement == 5 && flammability == 20) {
            value = id.toString();
        } else {
            value = id + "," + encouragement + "," + flammability;
        }

        current.add(value);
        // The list is set, then the spec is saved, so the entry persists across restarts.
        TTConfig.TWEAKS.customIgniteBlocks.set(current);
        TTConfig.SPEC.save();

        if (!alreadyListed) {
            TwistedTweaks.LOGGER.info("[TT] Added {} to customIgniteBlocks and saved config.", id);
        }
        return !alreadyListed;
    }

    // --------------------------------- Internal helpers ---------------------------------

    /** Holder-aware check that uses instance .is(TAG). */
    private static boolean isBurnableWoodTagged(Holder<Block> holder) {
        return holder.is(BlockTags.PLANKS)
                || holder.is(BlockTags.LOGS_THAT_BURN)
                || holder.is(C_PLANKS)
                || holder.is(C_LOGS);
    }

    private static boolean looksLikePlankOrLog(ResourceLocation id) {
        // Locale.ROOT keeps lowercasing independent of the system language.
        String path = id.getPath().toLowerCase(Locale.ROOT);
        return path.contains("plank") || path.contains("log");
    }

    private static void setFireValues(Block block) {
        // These defaults (encouragement 5, flammability 20) match the ones applyCustomEntry uses
        // for entries without numbers.
        setFireValues(block, 5, 20);
    }

    private static void setFireValues(Block block, int encouragement, int flammability) {
        // setFlammable is declared on FireBlock, so the fire block is cast to reach it. Each call
        // replaces earlier values for the same block.
        ((FireBlock) Blocks.FIRE).setFlammable(block, encouragement, flammability);
    }

    /**
     * Parses a single custom config entry and marks the block as flammable.
     *
     * <p>Supported formats:
     * <ul>
     *   <li>{@code modid:block} (defaults: encouragement=5, flammability=20)</li>
     *   <li>{@code modid:block,encouragement} (flammability=20)</li>
     *   <li>{@code modid:block,encouragement,flammability}</li>
     * </ul>
     *
     * @param entry the raw config entry string
     */
    private static void applyCustomEntry(String entry) {
        int encouragement = 5;
        int flammability = 20;

        String[] parts = entry.split(",");
        // A blank entry splits to [""], which fails the isBlank test. An entry of only commas,
        // e.g. ",,", splits to length 0 because trailing empties are dropped.
        if (parts.length == 0 || parts[0].isBlank()) {
            TwistedTweaks.LOGGER.error("[TT] Custom block has an error! Not enough data given for {}.", entry);
            return;
        }

        ResourceLocation id = ResourceLocation.tryParse(parts[0].trim());
        if (id == null) {
            TwistedTweaks.LOGGER.error("[TT] Custom block has an invalid id: {}.", entry);
            return;
        }

        Block block = BuiltInRegistries.BLOCK.get(id);
        if (block == null || block == Blocks.AIR) {
            TwistedTweaks.LOGGER.warn("[TT] Custom ignite block not found: {}.", id);
            return;
        }

        // A field that is not an integer silently keeps its default. For example, "a:b,x,30" gives
        // encouragement 5 and flammability 30.
        if (parts.length > 1 && isInteger(parts[1].trim())) {
            encouragement = Integer.parseInt(parts[1].trim());
        }

        if (parts.length > 2 && isInteger(parts[2].trim())) {
            flammability = Integer.parseInt(parts[2].trim());
        }

        TwistedTweaks.LOGGER.info("[TT] Custom block was found! Adding fire properties to {}.", id);
        setFireValues(block, encouragement, flammability);
    }

    /** @return true if {@code value} is a valid integer, false otherwise (null-safe) */
    private static boolean isInteger(String value) {
        // This accepts signed values such as "-3" and rejects anything outside the int range.
        try {
            //noinspection ResultOfMethodCallIgnored
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
