/*
 * Bootstraps the mod: the loader constructs this @Mod class with the mod event bus and container,
 * and the constructor attaches seven deferred registries and the common config to them before
 * adding listeners. Setup work then flows on to TTAddons.init on the main thread, while command
 * registration is attached to the game-wide event bus rather than the mod bus.
 */
package media.puppetz.tweaks.twisted;

import com.mojang.logging.LogUtils;

import media.puppetz.tweaks.twisted.common.addons.TTAddons;
import media.puppetz.tweaks.twisted.common.command.CommandTT;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.event.ModBusEvents;
import media.puppetz.tweaks.twisted.common.network.ModNetworking;
import media.puppetz.tweaks.twisted.common.registry.ModBlockEntities;
import media.puppetz.tweaks.twisted.common.registry.ModBlocks;
import media.puppetz.tweaks.twisted.common.registry.ModCreativeTabs;
import media.puppetz.tweaks.twisted.common.registry.ModDataComponents;
import media.puppetz.tweaks.twisted.common.registry.ModItems;
import media.puppetz.tweaks.twisted.common.registry.ModMobEffects;
import media.puppetz.tweaks.twisted.common.registry.ModTriggers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;

@Mod(TwistedTweaks.MOD_ID)
public class TwistedTweaks {
    public static final String MOD_ID = "twistedtweaks";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Only subscribes here; the deferred registries fill in during the registration events the mod
     * bus fires after construction.
     */
    public TwistedTweaks(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMobEffects.MOB_EFFECTS.register(modEventBus);
        ModCreativeTabs.CREATIVE_TABS.register(modEventBus);
        ModTriggers.TRIGGERS.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);

        // TTAddons.init and the acid rain handlers read their toggles and values from TTConfig,
        // which this spec backs.
        modContainer.registerConfig(ModConfig.Type.COMMON, TTConfig.SPEC);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(ModBusEvents::registerCapabilities);
        modEventBus.addListener(ModNetworking::register);
        // RegisterCommandsEvent is posted on NeoForge.EVENT_BUS, not the mod bus, so this listener
        // would never fire if it were added with the others.
        NeoForge.EVENT_BUS.addListener(this::onRegisterCommands);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers TTAddons.init to the main thread, after the parallel setup phase.
        event.enqueueWork(TTAddons::init);
    }

    private void onRegisterCommands(RegisterCommandsEvent event) {
        CommandTT.register(event.getDispatcher());
    }
}
