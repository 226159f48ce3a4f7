/*
 * Tests the mod's blocks as a player uses them. Blocks are placed by using their item on the
 * ground below the target, and menus are driven by carried-stack clicks. The altar caps the mana
 * it takes, and its menu closes when the player walks away or the block breaks. The altar core
 * opens only with pedestals on all four sides, and it switches off when one goes. The pedestal
 * holds one item, and the dummy fills two blocks.
 */
package com.example.mmm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mmm.block.AltarCoreBlock;
import com.example.mmm.block.AltarCoreMenu;
import com.example.mmm.block.AltarCoreScreen;
import com.example.mmm.block.AltarMenu;
import com.example.mmm.block.AltarScreen;
import com.example.mmm.block.dummy;
import com.example.mmm.block.entity.StoneBrickPedistalBlockEntity;
import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

class BlocksTest extends GameTestBase {
    /**
     * The target sits two blocks south of the spawn point, in reach of a player who looks south.
     */
    private final BlockPos pos = new BlockPos(0, 64, 2);

    /**
     * Uses the item on the block below, so the new block lands at `at`. The hand is then emptied
     * so that later useOn calls act empty-handed.
     */
    private void place(Item blockItem, BlockPos at) {
        hold(InteractionHand.MAIN_HAND, blockItem);
        useOn(at.m_7495_());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    /**
     * A magic fabric stack carrying an int "Mana" tag, used as the mana source for the altars.
     */
    private ItemStack manaItem(int mana) {
        ItemStack stack = new ItemStack(ModItems.MAGIC_FABRIC.get());
        stack.m_41784_().m_128405_("Mana", mana);
        return stack;
    }

    /**
     * Carries the stack and pickup-clicks slot 0, putting it into the open menu's first slot.
     */
    private void putInSlotZero(ItemStack stack) {
        player.f_36096_.m_142503_(stack);
        player.f_36096_.m_150399_(0, 0, ClickType.PICKUP, player);
    }

    @Test
    void altarTakesManaUpToItsMaximumAndDropsItsItem() {
        place(ModItems.ALTAR.get(), pos);
        useOn(pos);
        AltarMenu menu = (AltarMenu) player.f_36096_;
        assertInstanceOf(AltarScreen.class, Minecraft.m_91087_().f_91080_);
        // With 12000 offered, one tick fills the altar to its cap of 10000 and leaves 12000 -
        // 10000 = 2000 on the item.
        putInSlotZero(manaItem(12000));
        tick(1);
        assertEquals(10000, menu.getBlockEntity().getCurrentMana());
        assertEquals(2000, menu.m_38853_(0).m_7993_().m_41783_().m_128451_("Mana"));
        // Moving twelve blocks away must close the menu within one tick.
        player.m_6021_(0.5, 64, 12.5);
        tick(1);
        assertNull(player.f_36096_, "walking away closes the altar");

        player.m_6021_(0.5, 64, 0.5);
        useOn(pos);
        player.f_8941_.m_9280_(pos);
        // The first item entity found must be the fabric that was in slot 0.
        ItemEntity dropped = entities(level, ItemEntity.class).get(0);
        assertEquals(ModItems.MAGIC_FABRIC.get(), dropped.m_32055_().m_41720_());
        tick(1);
        assertNull(player.f_36096_, "breaking the altar closes it");
    }

    @Test
    void altarCoreOpensOnlyOnceTheStructureStands() {
        place(ModItems.ALTAR_CORE.get(), pos);
        tick(1);
        useOn(pos);
        // Without pedestals, using the core opens nothing and instead sends the chat line checked
        // next.
        assertNull(player.f_36096_);
        assertEquals("Структура алтаря не собрана", lastMessage());

        for (Direction side : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
            // Flag 3 sets the block with neighbour updates and a sync to clients, so the core can
            // notice the change.
            level.m_7731_(pos.m_121945_(side), ModBlocks.STONE_BRICK_PEDESTAL.get().m_49966_(), 3);
        }
        // One tick lets the core see all four pedestals and set ACTIVE.
        tick(1);
        assertTrue(level.m_8055_(pos).m_61143_(AltarCoreBlock.ACTIVE));
        useOn(pos);
        AltarCoreMenu menu = (AltarCoreMenu) player.f_36096_;
        assertInstanceOf(AltarCoreScreen.class, Minecraft.m_91087_().f_91080_);
        // The core's cap is 15000: it takes 15000 of the 20000, and the menu's synced value must
        // agree. The 5000 left is checked after the core switches off.
        putInSlotZero(manaItem(20000));
        tick(1);
        assertEquals(15000, menu.getBlockEntity().getCurrentMana());
        assertEquals(15000, menu.getMana());

        // Losing a pedestal turns the core off again; its item stays in the slot, none is dropped.
        level.m_7471_(pos.m_7494_().m_7495_().m_121945_(Direction.EAST), false);
        // The removal above moves up and then down, which lands back on pos, so the block removed
        // is the pedestal east of the core. One tick lets the core react to that.
        tick(1);
        assertEquals(false, level.m_8055_(pos).m_61143_(AltarCoreBlock.ACTIVE));
        assertTrue(entities(level, ItemEntity.class).isEmpty());
        assertEquals(5000, menu.m_38853_(0).m_7993_().m_41783_().m_128451_("Mana"));
    }

    @Test
    void pedestalTakesOneItemGivesItBackAndDropsItWhenBroken() {
        // Using a stack of 16 on the empty pedestal must take exactly one: 15 stay in the hand and
        // 1 sits on the pedestal.
        place(ModItems.STONE_BRICK_PEDESTAL.get(), pos);
        StoneBrickPedistalBlockEntity pedestal = (StoneBrickPedistalBlockEntity) level.m_7702_(pos);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SPELL_PAPER.get(), 16));
        useOn(pos);
        assertEquals(15, player.m_21205_().m_41613_());
        assertEquals(1, pedestal.getItem().m_41613_());

        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // An empty hand takes the item back.
        useOn(pos);
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(pedestal.getItem().m_41619_());

        // This use puts the one paper back, so breaking the pedestal then drops two entities.
        useOn(pos);
        player.f_8941_.m_9280_(pos);
        assertTrue(level.m_8055_(pos).m_60795_());
        assertEquals(2, entities(level, ItemEntity.class).size(), "the item and the pedestal itself");
    }

    @Test
    void dummyFillsTwoBlocksAndBreakingEitherHalfRemovesBoth() {
        place(ModItems.DUMMY.get(), pos);
        // The dummy faces north, toward a player who looks south, and its upper half sits above
        // pos.
        assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(pos).m_61143_(dummy.HALF));
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(pos.m_7494_()).m_61143_(dummy.HALF));
        assertEquals(Direction.NORTH, level.m_8055_(pos.m_7494_()).m_61143_(dummy.FACING));
        // Breaking only the upper half must clear the lower one too.
        player.f_8941_.m_9280_(pos.m_7494_());
        assertTrue(level.m_8055_(pos).m_60795_());
        assertTrue(level.m_8055_(pos.m_7494_()).m_60795_());

        // Fills the space the upper half would need, so placing the dummy one block lower must
        // fail and leave air.
        level.m_7731_(new BlockPos(5, 65, 5), ModBlocks.DUMMY.get().m_49966_(), 3);
        place(ModItems.DUMMY.get(), new BlockPos(5, 64, 5));
        assertTrue(level.m_8055_(new BlockPos(5, 64, 5)).m_60795_(), "no room for the upper half");
    }

    @Test
    void blueWireCanBePlaced() {
        place(ModItems.BLUE_REDSTONE_WIRE.get(), pos);
        assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.BLUE_REDSTONE_WIRE.get()));
    }
}
