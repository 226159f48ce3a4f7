/*
 * Casts the spell selected in a SpellBookItem that findSpellBook locates, for server players only.
 * Ordinary spells run from m_7203_, which looks the id up in SpellRegisty, spends mana, records a
 * cast in PlayerSpellData and starts a cooldown. The concentratedlapis id only starts a hold
 * there; it is paid for and cast in m_5922_, which then strikes it from the book. The wand's
 * multipliers scale power, mana cost and cooldown, and getArmorManaModifier lowers mana cost when
 * magic armor is worn.
 */
package com.example.mmm.item;

import com.example.mmm.gui.mana.ManaCapability;
import com.example.mmm.item.armor.HatItem;
import com.example.mmm.item.armor.MagicRobeChestItem;
import com.example.mmm.network.NetworkHandler;
import com.example.mmm.registry.SpellRegisty;
import com.example.mmm.spell.PlayerSpellData;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.cast.ConcentratedLapisSpell;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BaseWandItem extends Item {

    protected final float powerMultiplier; // множитель силы заклинаний
    protected final float manaMultiplier;  // множитель расхода маны
    protected final float cooldownMultiplier; // множитель перезарядки

    public BaseWandItem(Properties props,
                        float powerMultiplier,
                        float manaMultiplier,
                        float cooldownMultiplier) {
        super(props.m_41487_(1));
        this.powerMultiplier = powerMultiplier;
        this.manaMultiplier = manaMultiplier;
        this.cooldownMultiplier = cooldownMultiplier;
    }

    // ===============================
    // ЗАКЛИНАНИЕ ЧЕРЕЗ ИСПОЛЬЗОВАНИЕ ПРЕДМЕТА
    // ===============================
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW; // поднимание палочки
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40; // 2 секунды
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Only a ServerPlayer can cast, since the mana sync and the ServerLevel cast below are
        // server-side; for anything else the stack comes back untouched.
        if (!(entity instanceof ServerPlayer player)) return stack;

        if (player.m_36335_().m_41519_(this)) {
            // на перезарядке — просто ничего не делаем
            return stack;
        }

        // Book and selection are read again here, so the id check below acts on the current
        // selection, not the one m_7203_ saw when the hold began.
        ItemStack book = findSpellBook(player);
        if (book.m_41619_() || !book.m_41782_()) {
            return stack;
        }

        CompoundTag tag = book.m_41783_();
        int selected = tag.m_128451_("Selected");
        var spells = tag.m_128437_("Spells", 8);
        // An index at or past the end, which includes any index on an empty list, ends the hold
        // with nothing spent.
        if (selected >= spells.size()) return stack;

        var id = new ResourceLocation(spells.m_128778_(selected));
        if (!id.toString().equals("mastermagicmod:concentratedlapis")) {
            return stack;
        }

        // Палочка использует multiplier, но базовая стоимость 30 маны
        float armorModifier = getArmorManaModifier(player);
        // Clamped to at least 1 so small multipliers never make this spell free; e.g. a cost of 30
        // × manaMultiplier 0.02 × 1.0 gives about 0.6, truncates to 0 and is raised to 1.
        int finalManaCost = Math.max(1, (int) (ConcentratedLapisSpell.MANA_COST * manaMultiplier * armorModifier));
        // Without the mana capability ifPresent runs nothing: no cast, no cooldown and no message.
        player.getCapability(ManaCapability.MANA).ifPresent(m -> {
            if (m.getMana() >= finalManaCost) {
                m.consumeMana(finalManaCost);
                NetworkHandler.syncManaToClient(player, m.getMana());

                // Перезарядка на 4 секунды * cooldownMultiplier
                player.m_36335_().m_41524_(this, Math.max(1, (int) (ConcentratedLapisSpell.COOLDOWN * cooldownMultiplier)));

                // Эффект заклинания
                var context = new SpellContext(powerMultiplier, 1);
                // The context carries level 1, so unlike m_7203_ this path neither reads nor adds
                // PlayerSpellData progress; after the cast every copy of the id is removed from
                // the book.
                ConcentratedLapisSpell.castFromHold((ServerLevel) level, player, context);

                // Убираем использованное заклинание из книги
                consumeSingleUseSpellFromBook(book, id);
            } else {
                // Too little mana only sends a message; no cooldown starts, so the player can hold
                // again at once.
                player.m_213846_(
                        Component.m_237115_("chat.iv.enoughtmana")
                );
            }
        });

        return stack;
    }

    // ===============================
    // ЗАКЛИНАНИЯ ПО ПКМ
    // ===============================
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack wand = player.m_21120_(hand);

        // Casting continues only when f_46443_ is false and the player is a ServerPlayer.
        if (level.f_46443_) return InteractionResultHolder.m_19092_(wand, level.f_46443_);

        if (!(player instanceof ServerPlayer)) {
            return InteractionResultHolder.m_19092_(wand, level.f_46443_);
        }

        // Unlike m_5922_, a missing or tagless book is reported to the player in chat.
        ItemStack book = findSpellBook(player);
        if (book.m_41619_() || !book.m_41782_()) {
            player.m_213846_(
                    Component.m_237115_("chat.iv.enoughtbook")
            );
            return InteractionResultHolder.m_19100_(wand);
        }

        CompoundTag tag = book.m_41783_();
        int selected = tag.m_128451_("Selected");
        var spells = tag.m_128437_("Spells", 8);
        // Any index at or past the end, including every index on an empty list, counts as no
        // selection.
        if (selected >= spells.size()) {
            player.m_213846_(
                    Component.m_237115_("chat.iv.spellnotselected")
            );
            return InteractionResultHolder.m_19100_(wand);
        }

        var id = new ResourceLocation(spells.m_128778_(selected));
        // Спецзаклинание — только по зажатию!
        if (id.toString().equals("mastermagicmod:concentratedlapis")) {
            // This branch comes before the cooldown check, so a hold can start while the wand is
            // cooling down; m_5922_ tests the cooldown when the hold ends.
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(wand);
        }

        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(wand);
        }

        var spell = SpellRegisty.get(id);
        // An id missing from SpellRegisty is reported and nothing is charged.
        if (spell == null) {
            player.m_213846_(
                    Component.m_237115_("chat.iv.spellnotfound")
            );
            return InteractionResultHolder.m_19100_(wand);
        }

        float armorModifier = getArmorManaModifier(player);
        // Unlike the concentratedlapis path, neither value is clamped to 1, so tiny multipliers
        // can truncate to 0; e.g. base cost 25 × manaMultiplier 1.0 × 0.9 for one armor piece is
        // about 22.5, cast to 22.
        int finalManaCost = (int) (spell.baseManaCost() * manaMultiplier * armorModifier);
        int finalCooldown = (int) (spell.baseCooldown() * cooldownMultiplier);

        player.getCapability(ManaCapability.MANA).ifPresent(m -> {
            if (m.getMana() >= finalManaCost) {
                m.consumeMana(finalManaCost);
                NetworkHandler.syncManaToClient(player, m.getMana());

                // --- Прокачка ---
                var progress = PlayerSpellData.getSpell(player, id);
                // One cast is added and saved before the spell runs, so the level read next
                // reflects progress with this cast counted.
                progress.addCast();
                PlayerSpellData.saveSpell(player, id, progress);

                // --- Передаём уровень в контекст ---
                SpellContext context = new SpellContext(powerMultiplier, progress.getLevel());

                spell.cast((ServerLevel) level, (ServerPlayer) player, context);

                // The cooldown starts only after a successful cast, never after a failed mana
                // check.
                player.m_36335_().m_41524_(this, finalCooldown);
            } else {
                player.m_213846_(
                        Component.m_237115_("chat.iv.enoughtmana")
                );
            }
        });
        return InteractionResultHolder.m_19092_(wand, level.f_46443_);
    }

    // ===============================
    // ВСПОМОГАТЕЛЬНЫЕ МЕТОДЫ
    // ===============================
    private ItemStack findSpellBook(Player player) {
        // m_21205_ is checked before m_21206_, so the first wins when both hold a book; with
        // neither, ItemStack.f_41583_ is returned, which callers reject through m_41619_.
        if (player.m_21205_().m_41720_() instanceof SpellBookItem) return player.m_21205_();
        if (player.m_21206_().m_41720_() instanceof SpellBookItem) return player.m_21206_();
        return ItemStack.f_41583_;
    }

    private float getArmorManaModifier(Player player) {
        // Starts at 1.0 and takes 0.1 off per matching piece, giving 1.0, 0.9 or about 0.8, so it
        // only ever lowers mana cost.
        float modifier = 1.0f;
        var chest = player.m_6844_(EquipmentSlot.CHEST);
        var head = player.m_6844_(EquipmentSlot.HEAD);
        if (chest.m_41720_() instanceof MagicRobeChestItem) {
            modifier -= 0.1f;
        }
        if (head.m_41720_() instanceof HatItem) {
            modifier -= 0.1f;
        }
        return modifier;
    }

    // ===============================
    // Убираем все записи использованного заклинания из книги
    // ===============================
    private void consumeSingleUseSpellFromBook(ItemStack book, ResourceLocation usedId) {
        // An empty or tagless stack or an empty list returns early, leaving Selected as it was.
        if (book.m_41619_() || !book.m_41782_()) return;
        CompoundTag tag = book.m_41783_();
        ListTag oldSpells = tag.m_128437_("Spells", 8);
        if (oldSpells.isEmpty()) return;

        ListTag newSpells = new ListTag();
        String usedIdStr = usedId.toString();
        int selectedIdx = tag.m_128451_("Selected");

        for (int i = 0; i < oldSpells.size(); i++) {
            String idStr = oldSpells.m_128778_(i);
            if (!idStr.equals(usedIdStr)) {
                newSpells.add(StringTag.m_129297_(idStr));
            }
        }

        tag.m_128365_("Spells", newSpells);

        if (newSpells.isEmpty()) {
            // An emptied list resets Selected to 0, which the size checks in m_7203_ and m_5922_
            // then treat as no selection.
            tag.m_128405_("Selected", 0);
        } else {
            // Entries removed before the selection shift later ones down; e.g. [a, lapis] with
            // Selected 1 becomes [a] and Selected is clamped to 0, while [lapis, b, c] with
            // Selected 0 becomes [b, c] and stays 0, now b.
            if (selectedIdx >= newSpells.size()) selectedIdx = newSpells.size() - 1;
            tag.m_128405_("Selected", selectedIdx);
        }
    }
}
