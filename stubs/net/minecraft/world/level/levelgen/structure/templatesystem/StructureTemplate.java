// Stand-in for the game's StructureTemplate (not served here): a loaded structure file, saved back with its size, palette and blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    private final CompoundTag data;

    public StructureTemplate(CompoundTag data) {
        this.data = data;
    }

    public Vec3i m_163801_() {
        ListTag size = data.m_128437_("size", 3);
        return new Vec3i(size.m_128763_(0), size.m_128763_(1), size.m_128763_(2));
    }

    /**
     * Copies these keys as they were loaded, whereas the game's template rebuilds them from its
     * parsed palettes and block list.
     */
    public CompoundTag m_74618_(CompoundTag tag) {
        for (String key : new String[] {"size", "palette", "blocks", "entities"}) {
            if (data.m_128441_(key)) tag.m_128365_(key, data.m_128423_(key).m_6426_());
        }
        return tag;
    }

    public static class StructureBlockInfo {
        public final BlockPos f_74675_;
        public final BlockState f_74676_;
        public final CompoundTag f_74677_;

        public StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {
            this.f_74675_ = pos;
            this.f_74676_ = state;
            this.f_74677_ = nbt;
        }
    }
}
