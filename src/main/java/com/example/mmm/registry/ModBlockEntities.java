/*
 * Declares the block entity types for four blocks under the mmm namespace. Each type comes from a
 * supplier that pairs a block entity constructor with the matching block from ModBlocks. The
 * suppliers run only when this deferred register fires, so the blocks must already be registered
 * by then.
 */
package com.example.mmm.registry;

import com.example.mmm.block.entity.AltarBlockEntity;
import com.example.mmm.block.entity.AltarCoreBlockEntity;
import com.example.mmm.block.entity.DecodingTableBlockEntity;
import com.example.mmm.block.entity.StoneBrickPedistalBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    /**
     * Queues the four suppliers below. They produce nothing until this register is attached to an
     * event bus and the block entity registry event fires.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mmm");

    /**
     * ModBlocks.DECODING_TABLE.get() is evaluated inside the supplier, not at class load, so the
     * lookup succeeds only once the block registry holds that block.
     */
    public static final RegistryObject<BlockEntityType<DecodingTableBlockEntity>> DECODING_TABLE =
            BLOCK_ENTITIES.register("decoding_table", () -> 
                BlockEntityType.Builder.m_155273_(DecodingTableBlockEntity::new, 
                    ModBlocks.DECODING_TABLE.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AltarBlockEntity>> ALTAR =
            BLOCK_ENTITIES.register("altar", () -> 
                BlockEntityType.Builder.m_155273_(AltarBlockEntity::new, 
                    ModBlocks.ALTAR.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AltarCoreBlockEntity>> ALTAR_CORE =
            BLOCK_ENTITIES.register("altar_core", () -> 
                BlockEntityType.Builder.m_155273_(AltarCoreBlockEntity::new, 
                    ModBlocks.ALTAR_CORE.get()).m_58966_(null));

    /**
     * The id stone_brick_pedistal is the same string used for the block in ModBlocks and for its
     * item in ModItems.
     */
    public static final RegistryObject<BlockEntityType<StoneBrickPedistalBlockEntity>> STONE_BRICK_PEDESTAL =
            BLOCK_ENTITIES.register("stone_brick_pedistal", () -> 
                BlockEntityType.Builder.m_155273_(StoneBrickPedistalBlockEntity::new,
                    ModBlocks.STONE_BRICK_PEDESTAL.get()).m_58966_(null));
}
