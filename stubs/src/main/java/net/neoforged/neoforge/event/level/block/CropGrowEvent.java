// Stand-in for NeoForge's CropGrowEvent: asks before a crop grows (Pre), whose result can stop it.
package net.neoforged.neoforge.event.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.event.level.*;

public class CropGrowEvent {
    public static class Pre extends BlockEvent {
        public enum Result { DEFAULT, DO_NOT_GROW }

        private Result result = Result.DEFAULT;

        public Pre(Level level, BlockPos pos, BlockState state) { super(level, pos, state); }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }
    }
}
