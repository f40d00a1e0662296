/*
 * Registers the mod's single creative tab. Its icon and its item list both read the liquid-void
 * config toggle when they are evaluated, so disabling the block hides it from the tab and falls
 * back to the torch as the icon. The items come from ModItems holders, so those items must already
 * be registered by the time the tab is built.
 */
package media.puppetz.tweaks.twisted.common.registry;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, TwistedTweaks.MOD_ID);
    /**
     * The icon supplier shows the liquid void item when that block is enabled, and the torch item
     * otherwise.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = CREATIVE_TABS.register(
            "main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.twistedtweaks"))
                    .icon(() -> TTConfig.BLOCKS.enableLiquidVoid.get() ? new ItemStack(ModItems.LIQUID_VOID.get()) : new ItemStack(ModItems.TORCH.get()))
                    .displayItems((parameters, output) -> {
                        // Skipping this entry keeps a disabled block out of the tab; the rest of
                        // the list does not depend on the config.
                        if (TTConfig.BLOCKS.enableLiquidVoid.get()) output.accept(ModItems.LIQUID_VOID.get());
                        // Only floor torch items are listed here; the wall torch blocks have no
                        // entries in this tab.
                        output.accept(ModItems.TORCH.get());
                        output.accept(ModItems.UNLIT_TORCH.get());
                        output.accept(ModItems.GLOWSTONE_TORCH.get());
                        output.accept(ModItems.TORCH_OIL.get());
                        output.accept(ModItems.TORCH_PASTE.get());
                    })
                    .build()
    );

    /**
     * Static holder class, never instantiated.
     */
    private ModCreativeTabs() {
    }
}
