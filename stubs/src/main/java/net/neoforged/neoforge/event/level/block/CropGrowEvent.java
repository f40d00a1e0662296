// Stand-in for NeoForge's CropGrowEvent: asks before a crop grows (Pre, with a result) and tells after (Post).
package net.neoforged.neoforge.event.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.event.level.*;

public abstract class CropGrowEvent extends BlockEvent {
    CropGrowEvent(Level level, BlockPos pos, BlockState state) { super(level, pos, state); }

    public static class Pre extends CropGrowEvent {
        public enum Result { GROW, DEFAULT, DO_NOT_GROW }

        private Result result = Result.DEFAULT;

        public Pre(Level level, BlockPos pos, BlockState state) { super(level, pos, state); }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }
    }

    public static class Post extends CropGrowEvent {
        public Post(Level level, BlockPos pos, BlockState state) { super(level, pos, state); }
    }
}
