/*
 * Runs an altar core that collects mana only while a multiblock matching the "mmm:altar_structure"
 * template surrounds it. On each server tick, tick() calls checkStructure(), which loads the
 * template, rebuilds its block list through parseTemplateBlocks(), locates the core with
 * findCoreOffset() and compares each expected state with the world. When the result changes, the
 * assembled flag and a boolean block-state property are updated. While assembled, mana in the slot
 * item's tag drains into a counter capped at 15000; the slot and counter are saved, but the flag
 * is recomputed after loading.
 */
package com.example.mmm.block.entity;

import com.example.mmm.block.AltarCoreMenu;
import com.example.mmm.registry.ModBlockEntities;
import com.example.mmm.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class AltarCoreBlockEntity extends BlockEntity implements MenuProvider {

    private static final int MAX_MANA = 15000;
    private int currentMana = 0;
    /**
     * Cached result of the last structure check; tick compares against it so the block state is
     * rewritten only when the result flips.
     */
    private boolean assembled = false;

    private final SimpleContainer inventory = new SimpleContainer(1) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            AltarCoreBlockEntity.this.m_6596_();
        }
    };

    public AltarCoreBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ALTAR_CORE.get(), pos, state);
    }

    public void tick() {
        if (f_58857_ == null || f_58857_.f_46443_) return;

        // The full check, including its console output, runs on every server tick.
        boolean isNowAssembled = checkStructure();
        if (isNowAssembled != assembled) {
            assembled = isNowAssembled;
            m_6596_();

            BlockState current = f_58857_.m_8055_(f_58858_);
            // The property is written only if the current state carries it, so a block state
            // without it simply leaves the flag stored in this entity.
            if (current.m_61138_(BlockStateProperties.f_61443_)) {
                f_58857_.m_7731_(f_58858_,
                        current.m_61124_(BlockStateProperties.f_61443_, assembled),
                        3);
            }
        }

        if (assembled) {
            ItemStack stack = inventory.m_8020_(0);
            if (!stack.m_41619_() && stack.m_41782_() && stack.m_41783_().m_128441_("Mana")) {
                int itemMana = stack.m_41783_().m_128451_("Mana");
                if (itemMana > 0 && currentMana < MAX_MANA) {
                    // Example: the counter is at 14800 and the item holds 600, so absorb = 200.
                    // The counter reaches 15000 and the item keeps 400.
                    int absorb = Math.min(itemMana, MAX_MANA - currentMana);
                    currentMana += absorb;
                    stack.m_41783_().m_128405_("Mana", itemMana - absorb);
                    m_6596_();
                }
            }
        }
    }

    private boolean checkStructure() {
        if (f_58857_ == null || !(f_58857_ instanceof ServerLevel serverLevel)) {
            System.out.println("[AltarCore] Ошибка: Level равен null или не ServerLevel");
            return false;
        }

        // The template is looked up by this fixed id on each check; while it is absent, the
        // structure never counts as built.
        ResourceLocation structureId = new ResourceLocation("mmm", "altar_structure");

        StructureTemplate template = serverLevel
                .m_215082_()
                .m_230407_(structureId)
                .orElse(null);

        if (template == null) {
            System.out.println("[AltarCore] Ошибка: Структура 'altar_structure' не найдена! Проверьте файл структуры.");
            return false;
        }
        System.out.println("[AltarCore] Структура найдена, размер: " + template.m_163801_());

        List<StructureTemplate.StructureBlockInfo> blockInfos = parseTemplateBlocks(template);
        System.out.println("[AltarCore] Найдено блоков в структуре: " + blockInfos.size());

        BlockPos coreOffset = findCoreOffset(blockInfos);
        if (coreOffset == null) {
            System.out.println("[AltarCore] Ошибка: ALTAR_CORE не найден в структуре! Добавьте его в файл структуры.");
            return false;
        }
        // The core's template offset is subtracted from its world position to get the template
        // origin. For example, offset (2,0,2) with the core at (100,64,100) gives origin
        // (98,64,98), and the template cell (0,1,0) is checked at (98,65,98).
        System.out.println("[AltarCore] ALTAR_CORE найден в структуре на позиции: " + coreOffset);

        // Мировая позиция начала шаблона вычисляется от позиции ядра
        BlockPos startPos = f_58858_.m_121996_(coreOffset);
        System.out.println("[AltarCore] Начальная позиция структуры: " + startPos);

        // Every mismatch is counted, but only the first five are printed; a single mismatch fails
        // the check.
        int mismatchCount = 0;
        for (StructureTemplate.StructureBlockInfo info : blockInfos) {
            BlockState expected = info.f_74676_;
            // Entries for which m_60795_ holds are not checked, so those cells may contain
            // anything.
            if (expected.m_60795_()) continue;
            BlockPos worldPos = startPos.m_121955_(info.f_74675_);
            // The core's own cell is skipped, so its state, including the property set in tick,
            // never counts as a mismatch.
            if (worldPos.equals(f_58858_)) continue;
            BlockState actual = f_58857_.m_8055_(worldPos);
            // States are compared with equals, so every property must match. Offsets are applied
            // without rotation or mirroring, so the build has to keep the template's own
            // orientation.
            if (!actual.equals(expected)) {
                if (mismatchCount < 5) {
                    System.out.println("[AltarCore] Несовпадение на " + worldPos + ": ожидается " + expected + ", но найден " + actual);
                }
                mismatchCount++;
            }
        }

        if (mismatchCount > 0) {
            System.out.println("[AltarCore] Всего несовпадений: " + mismatchCount);
            return false;
        }

        System.out.println("[AltarCore] ✓ Структура успешно собрана!");
        return true;
    }

    private List<StructureTemplate.StructureBlockInfo> parseTemplateBlocks(StructureTemplate template) {
        List<StructureTemplate.StructureBlockInfo> infos = new ArrayList<>();
        try {
            // Block entries are recovered by writing the template into a fresh tag and reading its
            // "palette" and "blocks" lists back.
            CompoundTag saved = template.m_74618_(new CompoundTag());

            ListTag paletteList = saved.m_128437_("palette", 10);
            List<BlockState> palette = new ArrayList<>();
            // Palette order is kept so that each block's "state" index points at the matching
            // entry.
            for (int i = 0; i < paletteList.size(); i++) {
                CompoundTag stateTag = paletteList.m_128728_(i);
                BlockState state = NbtUtils.m_129241_(stateTag);
                palette.add(state);
            }

            ListTag blocksList = saved.m_128437_("blocks", 10);
            System.out.println("[AltarCore] Блоков в структуре: " + blocksList.size() +
                    ", в палитре: " + palette.size());

            for (int i = 0; i < blocksList.size(); i++) {
                try {
                    CompoundTag blockTag = blocksList.m_128728_(i);
                    ListTag posList = blockTag.m_128437_("pos", 3);
                    // Entries whose position list has a length other than three, or whose state
                    // index falls outside the palette, are dropped without a message.
                    if (posList.size() == 3) {
                        BlockPos relative = new BlockPos(
                                posList.m_128763_(0),
                                posList.m_128763_(1),
                                posList.m_128763_(2)
                        );
                        int stateIndex = blockTag.m_128451_("state");
                        if (stateIndex >= 0 && stateIndex < palette.size()) {
                            BlockState state = palette.get(stateIndex);
                            // The optional "nbt" compound is carried over when present; otherwise
                            // the entry gets null.
                            CompoundTag nbt = blockTag.m_128425_("nbt", 10) ?
                                    blockTag.m_128469_("nbt") : null;
                            infos.add(new StructureTemplate.StructureBlockInfo(relative, state, nbt));
                        }
                    }
                } catch (Exception e) {
                    // A failure inside one entry is printed and loses only that entry. A failure
                    // outside the loop returns whatever was gathered so far, possibly an empty
                    // list, which then fails the core lookup.
                    e.printStackTrace();
                }
            }
            System.out.println("[AltarCore] Всего спарсено блоков: " + infos.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }

    private BlockPos findCoreOffset(List<StructureTemplate.StructureBlockInfo> blockInfos) {
        for (StructureTemplate.StructureBlockInfo info : blockInfos) {
            // The first ALTAR_CORE entry wins. Any later core entries in the template are checked
            // against the world like ordinary blocks.
            if (info.f_74676_.m_60713_(ModBlocks.ALTAR_CORE.get())) {
                return info.f_74675_;
            }
        }
        // No core in the template gives null, and checkStructure then reports the structure as not
        // built.
        return null;
    }

    public void addMana(int amount) {
        // Only the upper end is clamped: 14900 + 500 gives 15000.
        currentMana = Math.min(currentMana + amount, MAX_MANA);
        m_6596_();
    }

    public void removeMana(int amount) {
        // Clamped at the bottom, so the counter never goes below 0 here.
        currentMana = Math.max(currentMana - amount, 0);
        m_6596_();
    }

    public int getCurrentMana() {
        return currentMana;
    }

    public int getMaxMana() {
        return MAX_MANA;
    }

    public boolean isAssembled() {
        return assembled;
    }

    public Container getInventory() {
        return inventory;
    }

    public void dropContents() {
        if (f_58857_ == null) return;
        // Each non-empty stack is spawned centred on the block's X and Z, one block above its Y.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) {
                ItemEntity entity = new ItemEntity(f_58857_,
                        f_58858_.m_123341_() + 0.5,
                        f_58858_.m_123342_() + 1,
                        f_58858_.m_123343_() + 0.5,
                        stack);
                f_58857_.m_7967_(entity);
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("Inventory", inventory.m_7927_());
        tag.m_128405_("Mana", currentMana);
        // "Assembled" is written here, but m_142466_ does not read it back.
        tag.m_128379_("Assembled", assembled);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inventory.m_7797_(tag.m_128437_("Inventory", 10));
        currentMana = tag.m_128451_("Mana");
        // The flag is reset on load. The next server tick recomputes it and, if the structure is
        // intact, flips it back to true and rewrites the block property.
        assembled = false;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Алтарь структуры");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        // The menu receives this entity, giving it access to the slot, the counter and
        // isAssembled.
        return new AltarCoreMenu(id, playerInventory, this);
    }
}
