// Stand-in for Minecraft's Level: blocks, block entities, entities, weather, time and the per-tick work of one dimension.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.tick.*;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final RegistryAccess registryAccess;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<Integer, Integer> breakProgress = new HashMap<>();
    private DamageSources damageSources;
    private Difficulty difficulty = Difficulty.NORMAL;
    protected long gameTime;
    protected boolean raining, thundering;
    protected int rainTime;
    public final List<Particle> particles = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<BreakProgress> breakProgressCalls = new ArrayList<>();

    public record Particle(ParticleOptions options, double x, double y, double z) {}
    public record LevelEvent(int type, BlockPos pos, int data) {}
    public record Sound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record BreakProgress(int id, BlockPos pos, int progress) {}

    protected Level(boolean clientSide, ResourceKey<Level> dimension, DimensionType dimensionType, RegistryAccess registryAccess) {
        this.isClientSide = clientSide;
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.registryAccess = registryAccess;
    }

    private static ResourceKey<Level> key(String path) { return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(path)); }

    public boolean isClientSide() { return isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return dimensionType; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public GameRules getGameRules() { return gameRules; }
    public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(getDifficulty(), gameTime); }
    public long getGameTime() { return gameTime; }
    public boolean isRaining() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public boolean isRainingAt(BlockPos pos) { return isRaining() && canSeeSky(pos); }

    public DamageSources damageSources() {
        if (damageSources == null) damageSources = new DamageSources(registryAccess);
        return damageSources;
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.is(Blocks.AIR)) blocks.remove(pos); else blocks.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            BlockEntity be = state.getBlock() instanceof EntityBlock eb ? eb.newBlockEntity(pos, state) : null;
            if (be != null) {
                be.setLevel(this);
                blockEntities.put(pos, be);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }

    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        ItemStack tool = breaker instanceof LivingEntity living ? living.getMainHandItem() : ItemStack.EMPTY;
        if (drop && !isClientSide) Block.dropResources(state, this, pos, getBlockEntity(pos), breaker, tool);
        levelEvent(2001, pos, Block.getId(state));
        return removeBlock(pos, false);
    }

    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) { return capability.getCapability(this, pos, context); }

    public boolean addFreshEntity(Entity entity) {
        if (entities.contains(entity) || NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        return entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this));
    }

    public List<Entity> getEntities() { return new ArrayList<>(entities); }

    public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null); }

    protected <T> List<T> entitiesOf(Class<T> type) { return entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toCollection(ArrayList::new)); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = entitiesOf(type);
        found.removeIf(e -> !e.getBoundingBox().intersects(box) || !filter.test(e));
        return found;
    }

    public List<? extends Player> players() { return entitiesOf(Player.class); }

    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY() + 1; y < 320; y++) if (!getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).isAir()) return false;
        return true;
    }

    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(options, x, y, z)); }

    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(new LevelEvent(type, pos, data)); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(player, pos, sound, source, volume, pitch)); }

    public void destroyBlockProgress(int id, BlockPos pos, int progress) {
        breakProgressCalls.add(new BreakProgress(id, pos, progress));
        if (progress < 0 || progress > 9) breakProgress.remove(id); else breakProgress.put(id, progress);
    }

    public int getBreakProgress(int id) { return breakProgress.getOrDefault(id, -1); }

    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom(), to = context.getTo(), d = to.subtract(from);
        double ax = Math.abs(d.x), ay = Math.abs(d.y), az = Math.abs(d.z);
        Direction face = ax >= ay && ax >= az ? (d.x > 0 ? Direction.WEST : Direction.EAST)
                : ay >= az ? (d.y > 0 ? Direction.DOWN : Direction.UP) : (d.z > 0 ? Direction.NORTH : Direction.SOUTH);
        int steps = (int) Math.ceil(d.length() / 0.05);
        for (int i = 0; i <= steps; i++) {
            Vec3 p = steps == 0 ? from : from.add(d.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            if (getBlockState(pos).blocksMotion()) return new BlockHitResult(p, face, pos, false);
        }
        return BlockHitResult.miss(to, face, BlockPos.containing(to.x, to.y, to.z));
    }

    public void tick() {
        gameTime++;
        if (raining && rainTime > 0 && --rainTime == 0) raining = thundering = false;
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
        for (Entity e : getEntities()) if (!e.isRemoved()) tickEntity(e);
        for (Entity e : getEntities()) if (e.isRemoved() || !e.isAlive() && !(e instanceof Player)) removeEntity(e);
        int speed = getGameRules().getInt(GameRules.RULE_RANDOMTICKING);
        if (this instanceof ServerLevel server) new HashMap<>(blocks).forEach((pos, state) -> {
            if (state.isRandomlyTicking() && random.nextInt(4096) < speed && getBlockState(pos) == state) state.randomTick(server, pos, random);
        });
        new HashMap<>(blockEntities).forEach(this::tickBlockEntity);
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }

    private void tickEntity(Entity e) {
        if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e)) instanceof ICancellableEvent c && c.isCanceled()) return;
        if (e instanceof Player p) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(p));
        e.tick();
        if (e instanceof Player p) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(BlockPos pos, T be) {
        BlockState state = getBlockState(pos);
        if (blockEntities.get(pos) != be || !(state.getBlock() instanceof EntityBlock eb)) return;
        BlockEntityTicker<T> ticker = eb.getTicker(this, state, (BlockEntityType<T>) be.getType());
        if (ticker != null) ticker.tick(this, pos, state, be);
    }
}
