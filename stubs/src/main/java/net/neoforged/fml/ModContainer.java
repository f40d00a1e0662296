// Stand-in for NeoForge's ModContainer: a loaded mod's id and the config specs it registered.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
    private final String modId;
    private final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public ModContainer(String modId) { this.modId = modId; }
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }

    // Each spec comes from <configDir>/<modid>-<type>.toml, written with defaults when missing.
    public void loadConfigs(Path configDir) {
        configs.forEach((type, spec) -> spec.load(configDir.resolve(modId + "-" + type.name().toLowerCase() + ".toml")));
    }
}
