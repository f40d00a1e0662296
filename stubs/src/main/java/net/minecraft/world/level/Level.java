// Stand-in for Minecraft's Level: one dimension's blocks, block entities, entities, weather and tick.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.tick.*;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    public final List<Particle> particles = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<Integer, Integer> breakProgress = new HashMap<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private boolean raining;
    private long gameTime;

    public record Particle(ParticleOptions options, double x, double y, double z) {}
    public record DimensionType(boolean natural) {}

    protected Level(boolean clientSide, ResourceKey<Level> dimension, RegistryAccess registryAccess) { isClientSide = clientSide; this.dimension = dimension; this.registryAccess = registryAccess; }

    private static ResourceKey<Level> key(String path) { return ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, ResourceLocation.withDefaultNamespace(path)); }

    public boolean isClientSide() { return isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return new DimensionType(dimension == OVERWORLD); }
    public RegistryAccess registryAccess() { return registryAccess; }
    public DamageSources damageSources() { return new DamageSources(registryAccess); }
    public GameRules getGameRules() { return gameRules; }
    public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    /**
     * Built from the difficulty alone, while Minecraft also weighs game time, chunk time and moon
     * phase.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(difficulty); }
    public long getGameTime() { return gameTime; }
    public void tickTime() { gameTime++; }
    public boolean isRaining() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    /**
     * Ignores the biome, so it rains here even where Minecraft's biome would snow or stay dry.
     */
    public boolean isRainingAt(BlockPos pos) { return raining && canSeeSky(pos); }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Ignores flags and sends no neighbour updates or block place and remove callbacks, unlike
     * Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            var be = state.getBlock() instanceof EntityBlock eb ? eb.newBlockEntity(pos, state) : null;
            if (be != null) { be.setLevel(this); blockEntities.put(pos, be); }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop && !isClientSide) Block.dropResources(state, this, pos, getBlockEntity(pos), breaker, breaker instanceof LivingEntity l ? l.getMainHandItem() : ItemStack.EMPTY);
        return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }

    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) { return capability.getCapability(this, pos, context); }

    public boolean addFreshEntity(Entity entity) { return !entities.contains(entity) && !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled() && entities.add(entity); }
    public void removeEntity(Entity entity) { if (entities.remove(entity)) NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this)); }
    public List<Entity> getEntities() { return new ArrayList<>(entities); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, java.util.function.Predicate<? super T> filter) {
        return new ArrayList<>(entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList());
    }

    /**
     * Any stored block above shuts out the sky, glass included, while Minecraft goes by sky light.
     */
    public boolean canSeeSky(BlockPos pos) { return blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY()); }
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(options, x, y, z)); }
    public void levelEvent(int type, BlockPos pos, int data) {}
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void destroyBlockProgress(int id, BlockPos pos, int progress) { if (progress < 0 || progress > 9) breakProgress.remove(id); else breakProgress.put(id, progress); }
    public int getBreakProgress(int id) { return breakProgress.getOrDefault(id, -1); }

    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom(), to = context.getTo(), d = to.subtract(from);
        // Takes the face most opposed to the ray rather than the face actually struck, unlike
        // Minecraft.
        Direction face = Collections.min(List.of(Direction.values()), Comparator.comparingDouble(f -> f.getStepX() * d.x + f.getStepY() * d.y + f.getStepZ() * d.z));
        int n = (int) Math.ceil(d.length() / 0.05);
        for (int i = 0; i <= n; i++) {
            Vec3 p = from.add(d.scale(i / Math.max(n, 1.0)));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            // Tests whole motion-blocking blocks at points 0.05 apart rather than collision shapes
            // as Minecraft does.
            if (getBlockState(pos).blocksMotion()) return new BlockHitResult(p, face, pos, false);
        }
        return BlockHitResult.miss(to, face, BlockPos.containing(to.x, to.y, to.z));
    }

    public void tick() {
        tickTime();
        // Only the Pre level tick event is posted, while NeoForge also posts Post.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
        for (Entity e : getEntities()) if (!e.isRemoved()) {
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e));
            e.tick();
            if (e instanceof Player p) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
        }
        // Drops dead non-players at once, while Minecraft keeps them for their death animation.
        for (Entity e : getEntities()) if (e.isRemoved() || !e.isAlive() && !(e instanceof Player)) removeEntity(e);
        if (this instanceof ServerLevel server) new HashMap<>(blocks).forEach((pos, state) -> {
            if (state.isRandomlyTicking() && random.nextInt(4096) < getGameRules().getInt(GameRules.RULE_RANDOMTICKING) && getBlockState(pos) == state) state.randomTick(server, pos, random);
        });
        new HashMap<>(blockEntities).forEach((pos, be) -> {
            var state = getBlockState(pos);
            BlockEntityTicker ticker = blockEntities.get(pos) == be && state.getBlock() instanceof EntityBlock eb ? eb.getTicker(this, state, be.getType()) : null;
            if (ticker != null) ticker.tick(this, pos, state, be);
        });
    }
}
