// Stand-in for Minecraft's BlockHitResult: a ray trace result on a block face, or a miss.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final Type type;
    private final Direction direction;
    private final BlockPos blockPos;
    private final boolean inside;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this(Type.BLOCK, location, direction, blockPos, inside); }

    private BlockHitResult(Type type, Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.type = type; this.direction = direction; this.blockPos = blockPos; this.inside = inside;
    }

    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos blockPos) { return new BlockHitResult(Type.MISS, location, direction, blockPos, false); }
    @Override public Type getType() { return type; }
    public BlockPos getBlockPos() { return blockPos; }
    public Direction getDirection() { return direction; }
    public boolean isInside() { return inside; }
}
