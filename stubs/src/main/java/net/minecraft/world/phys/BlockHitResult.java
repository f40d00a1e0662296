// Stand-in for Minecraft's BlockHitResult: a ray trace result on a block face, or a miss.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * The inside flag is dropped; Minecraft keeps it for isInside.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this(Type.BLOCK, location, direction, blockPos); }
    private BlockHitResult(Type type, Vec3 location, Direction direction, BlockPos blockPos) { super(location, type); this.direction = direction; this.blockPos = blockPos; }
    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos blockPos) { return new BlockHitResult(Type.MISS, location, direction, blockPos); }
    public BlockPos getBlockPos() { return blockPos; }
    public Direction getDirection() { return direction; }
}
