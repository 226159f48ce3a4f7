/*
 * Declares ten blocks under the mmm namespace in one deferred register and exposes
 * register(IEventBus) to attach it. Each field wraps a supplier that the registry calls during the
 * block registry event; until then get() on these fields has nothing to return. ModItems,
 * ModBlockEntities and ModVillagers read these fields inside their own suppliers, so this register
 * must be attached to the same mod event bus for their lookups to work.
 */
package com.example.mmm.registry;

import com.example.mmm.block.AltarBlock;
import com.example.mmm.block.AltarCoreBlock;
import com.example.mmm.block.AzureCobblestoneBlock;
import com.example.mmm.block.BlueRedstoneWireBlock;
import com.example.mmm.block.CrystallizedCobblestoneBlock;
import com.example.mmm.block.DecodingTable;
import com.example.mmm.block.InfusedCobblestoneBlock;
import com.example.mmm.block.ReturnPortalBlock;
import com.example.mmm.block.StoneBrickPedistalBlock;
import com.example.mmm.block.dummy;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mmm");

    /**
     * Blocks whose classes take no arguments are registered by constructor reference, so their
     * settings live entirely in those classes.
     */
    public static final RegistryObject<Block> DUMMY = BLOCKS.register("dummy", dummy::new);
    public static final RegistryObject<Block> DECODING_TABLE = BLOCKS.register("decoding_table",
	DecodingTable::new);
    public static final RegistryObject<Block> ALTAR = BLOCKS.register("altar", AltarBlock::new);
    public static final RegistryObject<Block> ALTAR_CORE = BLOCKS.register("altar_core", AltarCoreBlock::new);
    public static final RegistryObject<Block> PORTAL_OVERWORLD =
            BLOCKS.register("portal_overworld", ReturnPortalBlock::new);

    /**
     * The three cobblestone variants all copy their properties from the same vanilla block, so
     * they start from identical settings and differ only in the block class.
     */
    public static final RegistryObject<Block> AZURE_COBBLESTONE = BLOCKS.register("azure_cobblestone",
	() -> new AzureCobblestoneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_)));
    public static final RegistryObject<Block> CRYSTALLIZED_COBBLESTONE = BLOCKS.register("crystallized_cobblestone",
	() -> new CrystallizedCobblestoneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_)));
    public static final RegistryObject<Block> INFUSED_COBBLESTONE = BLOCKS.register("infused_cobblestone",
	() -> new InfusedCobblestoneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_)));
    /**
     * Unlike the cobblestones, the wire builds its properties from a material plus two further
     * chained calls instead of copying a vanilla block.
     */
    public static final RegistryObject<Block> BLUE_REDSTONE_WIRE = BLOCKS.register("blue_redstone_wire",
	() -> new BlueRedstoneWireBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_()
		.m_60966_()));
    public static final RegistryObject<Block> STONE_BRICK_PEDESTAL = BLOCKS.register("stone_brick_pedistal", StoneBrickPedistalBlock::new);

    /**
     * Must be given the mod event bus. Without this call none of the suppliers above run, and
     * get() on any of these fields fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
