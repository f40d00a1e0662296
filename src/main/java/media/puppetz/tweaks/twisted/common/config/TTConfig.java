/*
 * Builds the mod's common config spec from eleven section classes, all of which write into one
 * shared ModConfigSpec.Builder during static initialisation. Each section constructor pushes its
 * own table name, defines its values with defaults, ranges or validators, and pops back to the
 * root. After the last section, the builder produces SPEC. The resulting value objects stay
 * reachable through public static final fields, so other code reads a setting as, for example,
 * TTConfig.TORCH.torchBurnSeconds.get().
 */
package media.puppetz.tweaks.twisted.common.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config (twistedtweaks-common.toml). Each group of settings is one section object.
 */
public final class TTConfig {
    /**
     * Assigned last in the static block, after every section has added its entries to the builder,
     * so the spec covers all of them.
     */
    public static final ModConfigSpec SPEC;

    /**
     * Each field holds one holder per TOML table, and each holder owns that table's value objects.
     * Settings are read from them with get() or getAsBoolean(), as
     * TwistedTorchBlockEntity.serverTick does with TORCH.
     */
    public static final Settings SETTINGS;
    public static final Tweaks TWEAKS;
    public static final Potions POTIONS;
    public static final AcidRain ACID_RAIN;
    public static final AngryHerd ANGRY_HERD;
    public static final AI AI;
    public static final Spawning SPAWNING;
    public static final StarveDeath STARVE_DEATH;
    public static final Torch TORCH;
    public static final Enchantments ENCHANTMENTS;
    public static final Blocks BLOCKS;

    static {
        // One builder is shared by all sections. Because each constructor returns it to the root
        // with pop(), the sections do not nest inside one another, but all of them must run before
        // build().
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();
        SETTINGS = new Settings(b);
        TWEAKS = new Tweaks(b);
        POTIONS = new Potions(b);
        ACID_RAIN = new AcidRain(b);
        ANGRY_HERD = new AngryHerd(b);
        AI = new AI(b);
        SPAWNING = new Spawning(b);
        STARVE_DEATH = new StarveDeath(b);
        TORCH = new Torch(b);
        ENCHANTMENTS = new Enchantments(b);
        BLOCKS = new Blocks(b);
        // SPEC holds only the entries defined before this call, which is why build() comes after
        // the last section.
        SPEC = b.build();
    }

    private TTConfig() {}

    // Every list entry and text value must be a string; ids and names are checked where they are used.
    private static boolean isString(Object o) {
        return o instanceof String;
    }

    /**
     * Every class below follows the same pattern: comment and push a table, define its keys, then
     * pop.
     */
    public static final class Settings {
        public final ModConfigSpec.BooleanValue enableDebug;

        Settings(ModConfigSpec.Builder b) {
            // push() opens the settings table, so the key below is stored as settings.enableDebug.
            // The pop() that follows returns to the root.
            b.comment("General settings").push("settings");
            enableDebug = b.comment("Log extra debug output and force some chances (for testing only)")
                    .define("enableDebug", false);
            b.pop();
        }
    }

    /**
     * This section mixes switches with string lists. The lists use defineListAllowEmpty, so an
     * empty list counts as a valid setting instead of being rejected.
     */
    public static final class Tweaks {
        public final ModConfigSpec.BooleanValue enableXPVoid;
        public final ModConfigSpec.BooleanValue enableStartingInventory;
        public final ModConfigSpec.BooleanValue enableIgniteBlocks;
        /**
         * This wildcard type is what defineListAllowEmpty returns. The entries can be read as
         * Strings, but nothing can be added to the list through this type.
         */
        public final ModConfigSpec.ConfigValue<List<? extends String>> oreXPDisabled;
        public final ModConfigSpec.ConfigValue<List<? extends String>> startingItems;
        public final ModConfigSpec.ConfigValue<List<? extends String>> customIgniteBlocks;

        Tweaks(ModConfigSpec.Builder b) {
            b.comment("Small gameplay tweaks").push("tweaks");
            enableXPVoid = b.comment("Blocks listed in oreXPDisabled drop no experience (read at startup)")
                    .define("enableXPVoid", true);
            enableStartingInventory = b.comment("Players get the startingItems on their first login (read at startup)")
                    .define("enableStartingInventory", true);
            enableIgniteBlocks = b.comment("Planks, logs and customIgniteBlocks catch fire")
                    .define("enableIgniteBlocks", true);
            oreXPDisabled = b.comment("Block ids that drop no experience, e.g. minecraft:iron_ore")
                    .defineListAllowEmpty("oreXPDisabled", List.of("minecraft:coal_ore"), TTConfig::isString);
            // An entry such as minecraft:torch:16 stands for sixteen torches. The default list is
            // empty.
            startingItems = b.comment("Items given on first login, as namespace:path:count (count 1 to 64)",
                            "Set by /tt setstarter")
                    .defineListAllowEmpty("startingItems", List.of(), TTConfig::isString);
            // Example entries: minecraft:oak_leaves uses 5 and 20, minecraft:oak_leaves,30 uses 30
            // and 20, and minecraft:oak_leaves,30,60 uses both numbers given. The 5 and 20 match
            // DEFAULT_ENCOURAGEMENT and DEFAULT_FLAMMABILITY in CommandTT.
            customIgniteBlocks = b.comment("Extra flammable blocks: id, id,encouragement or id,encouragement,flammability",
                            "Without numbers 5 and 20 are used. Set by /tt setburn and the burn setter")
                    .defineListAllowEmpty("customIgniteBlocks", List.of(), TTConfig::isString);
            b.pop();
        }
    }

    public static final class Potions {
        public final ModConfigSpec.BooleanValue enableAcidBurnPotion;

        Potions(ModConfigSpec.Builder b) {
            b.comment("Potion effects").push("potions");
            enableAcidBurnPotion = b.comment("Acid rain gives the Acid Burn effect; when off it gives poison instead")
                    .define("enableAcidBurnPotion", true);
            b.pop();
        }
    }

    /**
     * The four chance settings are inclusive ranges from 0.0 to 1.0, so both ends are accepted.
     * The three duration settings allow 0 to 3600 seconds, which is up to one hour.
     */
    public static final class AcidRain {
        public final ModConfigSpec.BooleanValue enablePlayerAcidRain;
        public final ModConfigSpec.BooleanValue enableMobAcidRain;
        public final ModConfigSpec.BooleanValue enableCropAcidRain;
        public final ModConfigSpec.BooleanValue enableAcidFullDeath;
        public final ModConfigSpec.DoubleValue acidRainChance;
        public final ModConfigSpec.DoubleValue acidRainMobMinimumChance;
        public final ModConfigSpec.DoubleValue acidRainSeedDropChance;
        public final ModConfigSpec.DoubleValue acidRainCropReturnChance;
        /**
         * Seconds are doubles, so fractions are allowed. At ConfigTime.TICKS_PER_SECOND of 20, the
         * default 5.0 is 100 ticks and 0.5 is 10 ticks.
         */
        public final ModConfigSpec.DoubleValue acidRainInitialDurationSeconds;
        public final ModConfigSpec.DoubleValue acidRainAddedDurationSeconds;
        public final ModConfigSpec.DoubleValue acidRainMaxDurationSeconds;
        /**
         * Entries are full dimension ids. /tt acidrain status prints the current dimension in the
         * same form, so its output can be copied here.
         */
        public final ModConfigSpec.ConfigValue<List<? extends String>> dimensionWhitelist;
        public final ModConfigSpec.ConfigValue<List<? extends String>> acidRainImmuneMobs;
        public final ModConfigSpec.ConfigValue<List<? extends String>> acidRainImmuneCrops;

        AcidRain(ModConfigSpec.Builder b) {
            b.comment("Acid rain").push("acid_rain");
            enablePlayerAcidRain = b.comment("Acid rain hurts players under the open sky")
                    .define("enablePlayerAcidRain", true);
            enableMobAcidRain = b.comment("Acid rain poisons animals under the open sky")
                    .define("enableMobAcidRain", true);
            enableCropAcidRain = b.comment("Acid rain stops crops from growing and may ruin them")
                    .define("enableCropAcidRain", true);
            enableAcidFullDeath = b.comment("Acid can kill; when off it leaves half a heart")
                    .define("enableAcidFullDeath", false);
            acidRainChance = b.comment("Chance that a rain is acid, rolled each time the rain starts")
                    .defineInRange("acidRainChance", 0.25, 0.0, 1.0);
            acidRainMobMinimumChance = b.comment("Chance that an animal in acid rain is affected, checked every 2 seconds")
                    .defineInRange("acidRainMobMinimumChance", 0.1, 0.0, 1.0);
            acidRainSeedDropChance = b.comment("Chance that a grown crop in acid rain breaks into its drops")
                    .defineInRange("acidRainSeedDropChance", 0.1, 0.0, 1.0);
            acidRainCropReturnChance = b.comment("Chance that a crop in acid rain loses one growth stage")
                    .defineInRange("acidRainCropReturnChance", 0.25, 0.0, 1.0);
            acidRainInitialDurationSeconds = b.comment("Effect time in seconds on the first acid hit")
                    .defineInRange("acidRainInitialDurationSeconds", 5.0, 0.0, 3600.0);
            acidRainAddedDurationSeconds = b.comment("Seconds added on each further acid hit")
                    .defineInRange("acidRainAddedDurationSeconds", 2.0, 0.0, 3600.0);
            acidRainMaxDurationSeconds = b.comment("Longest effect time in seconds that acid rain builds up")
                    .defineInRange("acidRainMaxDurationSeconds", 30.0, 0.0, 3600.0);
            dimensionWhitelist = b.comment("Dimension ids where rain can be acid")
                    .defineListAllowEmpty("dimensionWhitelist", List.of("minecraft:overworld"), TTConfig::isString);
            acidRainImmuneMobs = b.comment("Entity ids never hurt by acid rain (bare names mean minecraft:); undead are always immune")
                    .defineListAllowEmpty("acidRainImmuneMobs", List.of(), TTConfig::isString);
            acidRainImmuneCrops = b.comment("Crop block ids that acid rain leaves alone (bare names mean minecraft:)")
                    .defineListAllowEmpty("acidRainImmuneCrops", List.of(), TTConfig::isString);
            b.pop();
        }
    }

    /**
     * Four booleans choose which hits anger a herd: melee or projectile, from a player or from
     * another mob. The player switches default to on and the mob switches to off.
     */
    public static final class AngryHerd {
        public final ModConfigSpec.BooleanValue enableAngryHerd;
        public final ModConfigSpec.BooleanValue childrenAttack;
        public final ModConfigSpec.BooleanValue playerDamages;
        public final ModConfigSpec.BooleanValue playerProjectiles;
        public final ModConfigSpec.BooleanValue otherMobs;
        public final ModConfigSpec.BooleanValue otherMobsProjectiles;
        /**
         * A double limited to 0 through 25 blocks, with a default of 10.
         */
        public final ModConfigSpec.DoubleValue herdRadiusBlocks;
        /**
         * 0 lies inside the range and stands for no cap, so the largest real cap is 256.
         */
        public final ModConfigSpec.IntValue maxHerdSize;
        /**
         * The default of 30 seconds is 600 ticks at 20 ticks per second.
         */
        public final ModConfigSpec.DoubleValue chaseSeconds;
        public final ModConfigSpec.ConfigValue<List<? extends String>> angryHerdMobs;

        AngryHerd(ModConfigSpec.Builder b) {
            b.comment("A hurt herd animal and its neighbours fight back").push("angry_herd");
            enableAngryHerd = b.comment("Turn the angry herd on")
                    .define("enableAngryHerd", true);
            childrenAttack = b.comment("Babies join the herd too")
                    .define("childrenAttack", false);
            playerDamages = b.comment("A player's melee hit angers the herd")
                    .define("playerDamages", true);
            playerProjectiles = b.comment("A player's projectile angers the herd")
                    .define("playerProjectiles", true);
            otherMobs = b.comment("A hit from another mob angers the herd")
                    .define("otherMobs", false);
            otherMobsProjectiles = b.comment("A projectile from another mob angers the herd")
                    .define("otherMobsProjectiles", false);
            herdRadiusBlocks = b.comment("Radius in blocks in which the same kind joins in (at most 25 is used)")
                    .defineInRange("herdRadiusBlocks", 10.0, 0.0, 25.0);
            maxHerdSize = b.comment("Most mobs angered at once, the victim included; 0 means no cap")
                    .defineInRange("maxHerdSize", 8, 0, 256);
            chaseSeconds = b.comment("Seconds the herd stays angry")
                    .defineInRange("chaseSeconds", 30.0, 0.0, 3600.0);
            angryHerdMobs = b.comment("Entity ids that fight back as a herd (bare names mean minecraft:)")
                    .defineListAllowEmpty("angryHerdMobs", List.of("minecraft:cow", "minecraft:sheep", "minecraft:pig"), TTConfig::isString);
            b.pop();
        }
    }

    /**
     * Instant and timed blocks are kept in separate lists. CommandTT's setbreak adds only to the
     * timed list, through AttackableBlocks.addTimedAttackableBlock.
     */
    public static final class AI {
        public final ModConfigSpec.BooleanValue aiAttackBlocks;
        public final ModConfigSpec.ConfigValue<List<? extends String>> attackBlockMobs;
        public final ModConfigSpec.ConfigValue<List<? extends String>> instantAttackableBlocks;
        public final ModConfigSpec.ConfigValue<List<? extends String>> timedAttackableBlocks;
        /**
         * This plain String value has only the isString check, so the spec does not reject a
         * misspelt difficulty name.
         */
        public final ModConfigSpec.ConfigValue<String> minAttackBlockDifficulty;
        /**
         * The default of 5 seconds is 100 ticks. The range allows 0 up to 600 seconds, which is
         * 12000 ticks.
         */
        public final ModConfigSpec.DoubleValue aiAttackBlocksBreakSeconds;

        AI(ModConfigSpec.Builder b) {
            b.comment("Mobs that break blocks").push("ai");
            aiAttackBlocks = b.comment("Mobs in attackBlockMobs break the attackable blocks")
                    .define("aiAttackBlocks", true);
            attackBlockMobs = b.comment("Entity ids of the mobs that break blocks")
                    .defineListAllowEmpty("attackBlockMobs", List.of("minecraft:zombie"), TTConfig::isString);
            instantAttackableBlocks = b.comment("Block ids broken at once (namespace:path)")
                    .defineListAllowEmpty("instantAttackableBlocks", List.of("minecraft:torch", "minecraft:wall_torch"), TTConfig::isString);
            timedAttackableBlocks = b.comment("Block ids broken after aiAttackBlocksBreakSeconds (namespace:path)",
                            "Set by /tt setbreak and the break setter")
                    .defineListAllowEmpty("timedAttackableBlocks", List.of("minecraft:oak_door"), TTConfig::isString);
            minAttackBlockDifficulty = b.comment("Lowest difficulty at which mobs break blocks: peaceful, easy, normal or hard")
                    .define("minAttackBlockDifficulty", "normal", TTConfig::isString);
            aiAttackBlocksBreakSeconds = b.comment("Seconds a mob needs to break a timed block")
                    .defineInRange("aiAttackBlocksBreakSeconds", 5.0, 0.0, 600.0);
            b.pop();
        }
    }

    public static final class Spawning {
        public final ModConfigSpec.DoubleValue spiderInfestedLeavesChance;

        Spawning(ModConfigSpec.Builder b) {
            b.comment("Spawning").push("spawning");
            spiderInfestedLeavesChance = b.comment("Chance that breaking infested leaves releases a cave spider")
                    .defineInRange("spiderInfestedLeavesChance", 0.1, 0.0, 1.0);
            b.pop();
        }
    }

    public static final class StarveDeath {
        public final ModConfigSpec.BooleanValue enableStarveDeath;
        public final ModConfigSpec.IntValue starveDeathDamage;

        StarveDeath(ModConfigSpec.Builder b) {
            b.comment("Starvation").push("starve_death");
            enableStarveDeath = b.comment("Starvation deals starveDeathDamage instead of its usual damage")
                    .define("enableStarveDeath", true);
            starveDeathDamage = b.comment("Damage of each starvation hit (2 is one heart)")
                    .defineInRange("starveDeathDamage", 2, 0, 1000);
            b.pop();
        }
    }

    /**
     * The torch values are read by TwistedTorchBlockEntity through TTConfig.TORCH while a lit
     * torch ticks.
     */
    public static final class Torch {
        public final ModConfigSpec.BooleanValue convertVanillaTorchDrops;
        /**
         * serverTick checks this on every tick of each lit torch and returns before counting.
         * While it is false, litTime stays where it was, and counting resumes from that value once
         * it is true again.
         */
        public final ModConfigSpec.BooleanValue enableTorchBurnout;
        /**
         * An inclusive range: 1.0 is accepted as a chance, and so is 0.0.
         */
        public final ModConfigSpec.DoubleValue litChance;
        /**
         * TwistedTorchBlockEntity raises litAmount by one on every burnout and hands it to the
         * unlit torch that replaces the lit one. This setting is the documented limit for that
         * counter.
         */
        public final ModConfigSpec.IntValue maxLitAmount;
        /**
         * serverTick converts this with ConfigTime.secondsToTicks. 600.0 gives 12000 ticks, and
         * the 86400 ceiling gives 1728000, well within int. At 0 the limit is 0 ticks, so a lit
         * torch goes out on its first tick, because litTime is already 1 when compared.
         */
        public final ModConfigSpec.DoubleValue torchBurnSeconds;

        Torch(ModConfigSpec.Builder b) {
            b.comment("Torches").push("torch");
            convertVanillaTorchDrops = b.comment("Broken vanilla torches drop unlit torches")
                    .define("convertVanillaTorchDrops", true);
            enableTorchBurnout = b.comment("Lit torches burn out after torchBurnSeconds")
                    .define("enableTorchBurnout", true);
            litChance = b.comment("Chance that flint and steel or a fire charge lights an unlit torch")
                    .defineInRange("litChance", 0.5, 0.0, 1.0);
            maxLitAmount = b.comment("How often a torch can be lit before it is used up")
                    .defineInRange("maxLitAmount", 3, 0, 1000);
            torchBurnSeconds = b.comment("Seconds a lit torch burns before it goes out")
                    .defineInRange("torchBurnSeconds", 600.0, 0.0, 86400.0);
            b.pop();
        }
    }

    public static final class Enchantments {
        public final ModConfigSpec.BooleanValue enableGalvanized;

        Enchantments(ModConfigSpec.Builder b) {
            b.comment("Enchantments").push("enchantments");
            enableGalvanized = b.comment("Armour with the Galvanised enchantment protects against acid rain")
                    .define("enableGalvanized", true);
            b.pop();
        }
    }

    /**
     * Holds a single switch, defined with the same push and pop pattern as the other sections.
     */
    public static final class Blocks {
        public final ModConfigSpec.BooleanValue enableLiquidVoid;

        Blocks(ModConfigSpec.Builder b) {
            b.comment("Blocks").push("blocks");
            enableLiquidVoid = b.comment("Show the liquid void block in the creative tab")
                    .define("enableLiquidVoid", true);
            b.pop();
        }
    }
}
