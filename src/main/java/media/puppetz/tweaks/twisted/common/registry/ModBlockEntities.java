/*
 * Declares the block entity types for the liquid void block and the torch blocks, and queues them
 * on one deferred register for the block entity type registry. Each type is built inside a
 * supplier, so the block holders it reads are resolved only when that registry is filled, not when
 * the class loads.
 */
package media.puppetz.tweaks.twisted.common.registry;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.blockentity.LiquidVoidBlockEntity;
import media.puppetz.tweaks.twisted.common.blockentity.TwistedTorchBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    /**
     * Entries only reach the game once this register is attached to the mod event bus elsewhere.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, TwistedTweaks.MOD_ID);
    /**
     * The type is valid only on the liquid void block; passing null to build attaches no
     * data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LiquidVoidBlockEntity>> LIQUID_VOID = BLOCK_ENTITIES.register("liquid_void", () -> BlockEntityType.Builder.of(LiquidVoidBlockEntity::new, ModBlocks.LIQUID_VOID.get()).build(null));
    /**
     * This type is valid only on the blocks listed here. All four lit and unlit torch blocks are
     * listed; the glowstone torches are not.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TwistedTorchBlockEntity>> TORCH = BLOCK_ENTITIES.register(
            "torch",
            () -> BlockEntityType.Builder.of(
                    TwistedTorchBlockEntity::new,
                    ModBlocks.TORCH.get(), ModBlocks.WALL_TORCH.get(),
                    ModBlocks.UNLIT_TORCH.get(), ModBlocks.UNLIT_WALL_TORCH.get()
            ).build(null)
    );

    /**
     * Holds static registry fields only, so it is never instantiated.
     */
    private ModBlockEntities() {
    }
}
