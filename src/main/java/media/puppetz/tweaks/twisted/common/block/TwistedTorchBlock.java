/*
 * A floor torch that can be lit or unlit and carries a block entity with a light count and a lit
 * time, which move between item and block. Placing copies both values from the item stack onto the
 * block entity, and breaking copies them back into the drop. Lighting with flint and steel or a
 * fire charge is a random roll. A successful roll swaps in the lit block and carries the counters
 * across. Only lit torches get a server ticker, which delegates to the block entity.
 */
package media.puppetz.tweaks.twisted.common.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import media.puppetz.tweaks.twisted.common.blockentity.TwistedTorchBlockEntity;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.registry.ModBlockEntities;
import media.puppetz.tweaks.twisted.common.registry.ModBlocks;
import media.puppetz.tweaks.twisted.common.registry.ModDataComponents;
import media.puppetz.tweaks.twisted.common.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class TwistedTorchBlock extends TorchBlock implements EntityBlock {

    /**
     * Fixed per registered block, so lit and unlit torches are separate blocks, and lighting means
     * replacing the block rather than changing a state property.
     */
    private final boolean lit;

    public TwistedTorchBlock(boolean lit, BlockBehaviour.Properties properties) {
        // Lit torches pass flame particles to the parent and unlit ones pass smoke, though
        // animateTick below skips the parent entirely when unlit.
        super(lit ? ParticleTypes.FLAME : ParticleTypes.SMOKE, properties);
        this.lit = lit;
    }

    public boolean isLit() {
        return lit;
    }

    @Override
    public MapCodec<TorchBlock> codec() {
        // Returns the parent's codec, so decoding through it yields a plain torch rather than this
        // class.
        return TorchBlock.CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new TwistedTorchBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return createTorchTicker(level, type, lit);
    }

    static <T extends BlockEntity> BlockEntityTicker<T> createTorchTicker(
            Level level, BlockEntityType<T> type, boolean lit) {
        // Clients and unlit torches get no ticker, so an unlit torch's counters never advance.
        if (level.isClientSide || !lit) {
            return null;
        }
        // The type check guards the cast below; any other block entity type gets no ticker.
        return type == ModBlockEntities.TORCH.get()
                ? (tickLevel, pos, state, blockEntity) -> TwistedTorchBlockEntity.serverTick(
                        tickLevel, pos, state, (TwistedTorchBlockEntity) blockEntity)
                : null;
    }

    @Override
    protected ItemInteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hitResult) {
        return tryLight(stack, state, level, pos, player, hand, false);
    }

    /**
     * The wall flag makes a successful light place the wall variant and copy the old FACING;
     * useItemOn here always passes false.
     */
    static ItemInteractionResult tryLight(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            boolean wall) {
        // Both the item class and the exact item are checked, so subclasses of the two igniters
        // also count.
        boolean isIgniter = (stack.getItem() instanceof FlintAndSteelItem)
                || (stack.getItem() instanceof FireChargeItem)
                || stack.is(Items.FLINT_AND_STEEL)
                || stack.is(Items.FIRE_CHARGE);

        if (!isIgniter) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        boolean currentlyLit = (state.getBlock() instanceof TwistedTorchBlock t && t.isLit())
                || (state.getBlock() instanceof TwistedWallTorchBlock w && w.isLit());
        // An already lit torch reports success without using up the igniter.
        if (currentlyLit) {
            return ItemInteractionResult.SUCCESS;
        }

        // Fire charges lose one from the stack outside creative mode, and flint and steel loses one
        // durability. This is charged before the random roll, so a failed attempt still costs the item.
        boolean damageTool = !((stack.getItem() instanceof FireChargeItem) || stack.is(Items.FIRE_CHARGE));
        if (damageTool) {
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
        } else if (!player.isCreative()) {
            stack.shrink(1);
        }

        // Replacing the block also replaces its block entity, so the counters are read now and
        // written onto the new one after setBlock.
        BlockEntity blockEntity = level.getBlockEntity(pos);
        int litTime = 0;
        int litAmt = 0;
        if (blockEntity instanceof TwistedTorchBlockEntity te) {
            litTime = te.getLitTime();
            litAmt = te.getLitAmount();
        }

        float litChance = TTConfig.TORCH.litChance.get().floatValue();
        float attempt = level.random.nextFloat();

        level.playSound(
                player,
                pos,
                SoundEvents.FLINTANDSTEEL_USE,
                SoundSource.BLOCKS,
                1.0F,
                level.random.nextFloat() * 0.4F + 0.8F);

        // Lighting happens only on the server, below the configured cap, and when the roll is at
        // or under the chance; e.g. a chance of 0.3 and a roll of 0.25 lights it. The counters are
        // copied unchanged, not increased.
        if (!level.isClientSide && litAmt < TTConfig.TORCH.maxLitAmount.get() && attempt <= litChance) {
            BlockState litState = wall
                    ? ModBlocks.WALL_TORCH
                            .get()
                            .defaultBlockState()
                            .setValue(TwistedWallTorchBlock.FACING, state.getValue(TwistedWallTorchBlock.FACING))
                    : ModBlocks.TORCH.get().defaultBlockState();
            level.setBlock(pos, litState, Block.UPDATE_ALL);
            if (level.getBlockEntity(pos) instanceof TwistedTorchBlockEntity newTe) {
                newTe.setLitTime(litTime);
                newTe.setLitAmount(litAmt);
            }
        }

        // The smoke puff is shown on the client whether or not the server roll succeeds.
        if (level.isClientSide) {
            double x = pos.getX() + 0.5;
            double y = pos.getY() + 0.7;
            double z = pos.getZ() + 0.5;
            level.addParticle(ParticleTypes.SMOKE, x, y, z, 0.0, 0.0, 0.0);
        }

        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public void setPlacedBy(
            Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        applyStackData(level, pos, stack);
    }

    /**
     * Stacks without the components give 0 for both counters, so fresh torches start at zero.
     */
    static void applyStackData(Level level, BlockPos pos, ItemStack stack) {
        if (level.getBlockEntity(pos) instanceof TwistedTorchBlockEntity te) {
            te.setLitAmount(stack.getOrDefault(ModDataComponents.TORCH_LIT_AMOUNT.get(), 0));
            te.setLitTime(stack.getOrDefault(ModDataComponents.TORCH_LIT_TIME.get(), 0));
        }
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        return buildTorchDrops(params);
    }

    static List<ItemStack> buildTorchDrops(LootParams.Builder params) {
        BlockEntity be = params.getOptionalParameter(LootContextParams.BLOCK_ENTITY);
        if (be instanceof TwistedTorchBlockEntity te) {
            // A torch one light from the cap drops nothing; with a cap of 3, a count of 2 gives 3
            // >= 3 and no drop, while a count of 1 drops an item.
            if (te.getLitAmount() + 1 >= TTConfig.TORCH.maxLitAmount.get()) {
                return List.of();
            }
            // With burnout on, the drop is the unlit torch item carrying both counters, read back
            // by applyStackData on the next placement; with burnout off it is a plain torch
            // without them.
            ItemStack stack = new ItemStack(TTConfig.TORCH.enableTorchBurnout.get()
                    ? ModItems.UNLIT_TORCH.get()
                    : Items.TORCH);
            if (TTConfig.TORCH.enableTorchBurnout.get()) {
                stack.set(ModDataComponents.TORCH_LIT_AMOUNT.get(), te.getLitAmount());
                stack.set(ModDataComponents.TORCH_LIT_TIME.get(), te.getLitTime());
            }
            return List.of(stack);
        }
        // A missing or different block entity drops nothing.
        return List.of();
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Unlit torches show no particles at all.
        if (lit) {
            super.animateTick(state, level, pos, random);
        }
    }
}
