/*
 * Gives each test a fresh server with one operator player and shared helpers. The fields are
 * replaced before every test, so no state carries over between tests. Helpers build stacks, put
 * them in hands, use items or blocks through the player's game mode, advance the server tick by
 * tick, and read back chat messages and entities. Subclasses make their assertions through these
 * fields and helpers.
 */
package com.example.mmm;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Host;

/**
 * Each test gets a new server from the host, with the operator Dev at the overworld spawn (0.5, 64,
 * 0.5) above stone ground, looking south.
 */
abstract class GameTestBase {
    protected MinecraftServer server;
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeEach
    void startServer() {
        server = Host.startServer();
        level = server.m_129783_();
        // Joins the player at permission level 4, which the operator-only commands in the tests
        // need.
        player = Host.join(server, "Dev", 4);
    }

    protected void tick(int ticks) {
        // Runs whole server ticks one by one; a count of zero or less runs none.
        for (int i = 0; i < ticks; i++) Host.tick(server);
    }

    /**
     * Returns the very stack put in the hand, so a test can watch later changes to its tag.
     */
    protected ItemStack hold(InteractionHand hand, Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_21008_(hand, stack);
        return stack;
    }

    /**
     * Builds a spell book whose "Spells" list holds each name prefixed with the mastermagicmod
     * namespace, in the given order. No "Selected" tag is written here.
     */
    protected ItemStack book(String... spells) {
        ItemStack book = new ItemStack(com.example.mmm.registry.ModItems.SPELL_BOOK.get());
        ListTag list = new ListTag();
        for (String spell : spells) list.add(StringTag.m_129297_("mastermagicmod:" + spell));
        book.m_41784_().m_128365_("Spells", list);
        return book;
    }

    protected InteractionResult use(InteractionHand hand) {
        return player.f_8941_.m_6261_(player, player.f_19853_, player.m_21120_(hand), hand);
    }

    /** Uses the main hand on the top face of the block at pos. */
    protected InteractionResult useOn(BlockPos pos) {
        // The hit lies at the block position on its top face, so the effect is the same as the
        // player clicking the top of that block.
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
        return player.f_8941_.m_7179_(player, player.f_19853_, player.m_21205_(), InteractionHand.MAIN_HAND, hit);
    }

    protected String lastMessage() {
        List<Component> messages = player.receivedMessages;
        // An empty string stands for no message, so asserting an exact text fails whenever nothing
        // was sent.
        return messages.isEmpty() ? "" : messages.get(messages.size() - 1).getString();
    }

    protected <T extends Entity> List<T> entities(ServerLevel in, Class<T> type) {
        // Filters every entity in the level by runtime type and returns them cast in the level's
        // iteration order.
        return in.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }
}
