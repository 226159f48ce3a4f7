/*
 * Item whose stack tag holds a spell id string under SpellId and a boolean under Decoded. The
 * static helpers read and write those two keys. The tooltip shows the spell's name and type only
 * when the id is present and Decoded is true.
 */
package com.example.mmm.spell;

import com.example.mmm.registry.SpellRegisty;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SpellScrollItem extends Item {

    public SpellScrollItem(Properties p) {
        super(p);
    }

    public static void setSpell(ItemStack stack, ResourceLocation spellId) {
        stack.m_41784_().m_128359_("SpellId", spellId.toString());
    }

    /**
     * Parses whatever string setSpell stored, so call setSpell on the stack before relying on
     * this.
     */
    public static ResourceLocation getSpell(ItemStack stack) {
        return new ResourceLocation(stack.m_41784_().m_128461_("SpellId"));
    }

    public static boolean isDecode(ItemStack stack){
        return stack.m_41784_().m_128471_("Decoded");
    }
    public static void setDecode(ItemStack stack, boolean decoded){
        stack.m_41784_().m_128379_("Decoded",decoded);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // All three checks must pass. An undecoded scroll, or one without a spell id, shows only
        // the red unknown-spell line.
        if(stack.m_41782_() && stack.m_41783_().m_128441_("SpellId") && stack.m_41783_().m_128471_("Decoded")) {
            ResourceLocation res = new ResourceLocation(stack.m_41783_().m_128461_("SpellId"));
            ISpell spell = SpellRegisty.get(res);
            tooltip.add(Component.m_237115_("spell." + res).m_130940_(ChatFormatting.GRAY));
            // The registry lookup can return null for an id with no registered spell; then only
            // the name line is added.
            if(spell != null){
                tooltip.add(Component.m_237115_("spell.type." + spell.getType()).m_130940_(ChatFormatting.BLUE));
            }
        }else {
            tooltip.add(Component.m_237115_("spell.desc.unknowspell").m_130940_(ChatFormatting.RED));
        }
        super.m_7373_(stack, level, tooltip, flag);
    }

}
