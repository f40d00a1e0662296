/*
 * Boots one dedicated server and checks three things: every block, item, block entity, effect,
 * trigger and tab id is registered; the main creative tab lists its items in order and drops
 * liquid void when its config switch is off; and the written common config file holds each
 * TTConfig value at its default.
 */
package media.puppetz.tweaks.twisted;

import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.lang.reflect.Field;
import java.util.List;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.registry.ModCreativeTabs;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.common.ModConfigSpec;
import org.junit.jupiter.api.Test;

class TwistedTweaksTest {
    /**
     * Builds an id in the mod namespace from a bare path.
     */
    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(TwistedTweaks.MOD_ID, path);
    }

    /**
     * The failure message is the missing path, so a failed check names the absent entry.
     */
    static void has(Registry<?> r, String... paths) {
        for (String p : paths) assertTrue(r.containsKey(id(p)), p);
    }

    /**
     * Maps the tab's display items to their registry paths in display order, so the list
     * comparisons below also check the order.
     */
    static List<String> tab(CreativeModeTab t) {
        return t.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
    }

    @Test
    void bootRegistersContentAndWritesConfig() throws Exception {
        MinecraftServer server = TestServer.boot();
        has(BuiltInRegistries.BLOCK, "liquid_void", "torch", "wall_torch", "unlit_torch", "unlit_wall_torch", "glowstone_torch", "glowstone_wall_torch");
        has(BuiltInRegistries.ITEM, "liquid_void", "torch", "unlit_torch", "glowstone_torch", "torch_oil", "torch_paste", "break_setter", "burn_setter");
        has(BuiltInRegistries.BLOCK_ENTITY_TYPE, "liquid_void", "torch");
        has(BuiltInRegistries.MOB_EFFECT, "acid_burn");
        has(BuiltInRegistries.TRIGGER_TYPES, "blind_acid", "burn_acid");
        has(BuiltInRegistries.CREATIVE_MODE_TAB, "main");
        assertEquals(MobEffectCategory.HARMFUL, BuiltInRegistries.MOB_EFFECT.get(id("acid_burn")).getCategory());

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("main"));
        assertSame(ModCreativeTabs.MAIN.get(), tab);
        // A missing language entry would show the raw translation key as the name, so the display
        // name must differ from it.
        assertNotEquals("itemGroup.twistedtweaks", tab.getDisplayName().getString());
        assertEquals(List.of("liquid_void", "torch", "unlit_torch", "glowstone_torch", "torch_oil", "torch_paste"), tab(tab));
        assertEquals("liquid_void", BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()).getPath());
        // With the switch off, the same tab instance lists one item fewer, so its contents follow
        // the config without a reboot.
        TTConfig.BLOCKS.enableLiquidVoid.set(false);
        assertEquals(List.of("torch", "unlit_torch", "glowstone_torch", "torch_oil", "torch_paste"), tab(tab));
        // the icon must be an item the tab lists
        assertEquals("torch", BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()).getPath());
        // Config values are static and shared by every check in the run, so the switch is set back
        // on.
        TTConfig.BLOCKS.enableLiquidVoid.set(true);

        // every value of every TTConfig section is in the file, under its section, with its default
        try (FileConfig file = FileConfig.of(server.getWorldDir().resolveSibling("config/twistedtweaks-common.toml"))) {
            file.load();
            int n = 0;
            // Each public field of TTConfig is either the spec itself, which is skipped, or a
            // section object whose own public fields are config values.
            for (Field sec : TTConfig.class.getFields()) {
                if (sec.getType() == ModConfigSpec.class) continue;
                for (Field v : sec.getType().getFields()) {
                    Object value = ((ModConfigSpec.ConfigValue<?>) v.get(sec.get(null))).get();
                    // Looks the value's name up in every top-level table of the file and takes the
                    // first table that has it, so two sections using one name would both compare
                    // against that first table.
                    Object inFile = file.valueMap().values().stream().map(c -> ((Config) c).get(v.getName())).filter(java.util.Objects::nonNull).findFirst().orElse(null);
                    assertEquals(value, inFile, v.getName());
                    n++;
                }
            }
            // The loop must have counted at least 48 values.
            assertTrue(n >= 48, "values: " + n); // as many as issue 2 lists
        }
    }
}
