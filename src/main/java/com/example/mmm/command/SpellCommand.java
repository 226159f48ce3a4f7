/*
 * Registers the /mmm give command, gated by m_6761_(2) on the source, which hands a decoded spell
 * scroll for a registered spell to a player. The spell text is resolved to a registry id first, so
 * an unknown id fails before any item is made. The scroll then goes to the player's inventory with
 * two fallbacks, and a translated success message names the player and the spell.
 */
package com.example.mmm.command;

import com.example.mmm.registry.ModItems;
import com.example.mmm.registry.SpellRegisty;
import com.example.mmm.spell.SpellScrollItem;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mastermagicmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpellCommand {

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        // Both branches end in a greedyString argument, which takes the rest of the input
        // including spaces, so it must stay the last argument. The one-argument form gives to the
        // source's own player from m_81375_.
        event.getDispatcher().register(Commands.m_82127_("mmm")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("give")
                        .then(Commands.m_82129_("spell", StringArgumentType.greedyString())
                                .suggests(SpellCommand::suggestSpells)
                                .executes(ctx -> giveToPlayer(ctx.getSource(), ctx.getSource().m_81375_(), StringArgumentType.getString(ctx, "spell")))
                        )
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("spell", StringArgumentType.greedyString())
                                        .suggests(SpellCommand::suggestSpells)
                                        .executes(ctx -> giveToPlayer(ctx.getSource(), EntityArgument.m_91474_(ctx, "target"), StringArgumentType.getString(ctx, "spell")))
                                )
                        )
                )
        );
    }

    /**
     * Offers every id from SpellRegisty as its full namespace:path string, passed together with
     * the builder to m_82970_.
     */
    private static CompletableFuture<Suggestions> suggestSpells(CommandContext<?> context, SuggestionsBuilder builder) {
        return SharedSuggestionProvider.m_82970_(
                SpellRegisty.getAllSpellIds().stream()
                        .map(ResourceLocation::toString)
                        .toList(),
                builder
        );
    }

    /**
     * Returns 1 on success. A CommandSyntaxException from resolveSpellId is thrown before the
     * scroll is created, so the player is left untouched.
     */
    private static int giveToPlayer(CommandSourceStack source, Player target, String rawSpellId) throws CommandSyntaxException {
        ResourceLocation spellId = resolveSpellId(rawSpellId);
        ItemStack scroll = new ItemStack(ModItems.SPELL_SCROLL.get());
        SpellScrollItem.setSpell(scroll, spellId);
        SpellScrollItem.setDecode(scroll, true);

        // The same scroll object passes through each step: when m_36054_ returns false it goes to
        // m_36176_, and only when that returns null is m_150079_ called.
        if (!target.m_150109_().m_36054_(scroll)) {
            if (target.m_36176_(scroll, false) == null) {
                target.m_150109_().m_150079_(scroll);
            }
        }

        // The spell name uses the key "spell." plus the full id, so an id of
        // mastermagicmod:fireball looks up spell.mastermagicmod:fireball.
        source.m_81354_(
                Component.m_237110_("commands.mmm.give.success", target.m_5446_(), Component.m_237115_("spell." + spellId)),
                true
        );

        return 1;
    }

    private static ResourceLocation resolveSpellId(String rawSpellId) throws CommandSyntaxException {
        String normalized = rawSpellId.trim();

        ResourceLocation direct = ResourceLocation.m_135820_(normalized);
        if (direct != null && SpellRegisty.get(direct) != null) {
            return direct;
        }

        // The fallback lowercases the input and prefixes the mod namespace. For example, input "
        // Fireball " is trimmed to Fireball and then tried as mastermagicmod:fireball.
        ResourceLocation namespaced = ResourceLocation.m_135820_("mastermagicmod:" + normalized.toLowerCase(Locale.ROOT));
        if (namespaced != null && SpellRegisty.get(namespaced) != null) {
            return namespaced;
        }

        // The error message echoes the input as typed, before trimming.
        throw new SimpleCommandExceptionType(
                Component.m_237110_("commands.mmm.give.not_found", rawSpellId)
        ).create();
    }
}
