// Stand-in for Minecraft 1.20.1 (not the real game): the vanilla items the mod and the jobs use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** AIR */
    public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
    public static final Item LEATHER_HELMET = register("leather_helmet", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.HELMET, new Item.Properties().m_41499_(55)));
    public static final Item LEATHER_CHESTPLATE = register("leather_chestplate", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41499_(80)));
    public static final Item LEATHER_LEGGINGS = register("leather_leggings", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41499_(75)));
    public static final Item LEATHER_BOOTS = register("leather_boots", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS, new Item.Properties().m_41499_(65)));
    /** SNOWBALL */
    public static final Item f_42452_ = register("snowball", new Item(new Item.Properties().m_41487_(16)));
    /** ICE */
    public static final Item f_41981_ = block("ice", Blocks.ICE);
    /** PACKED_ICE */
    public static final Item f_41980_ = block("packed_ice", Blocks.PACKED_ICE);
    /** BLUE_ICE */
    public static final Item f_42363_ = block("blue_ice", Blocks.BLUE_ICE);
    /** LEATHER */
    public static final Item f_42454_ = item("leather");
    /** RABBIT_HIDE */
    public static final Item f_42649_ = item("rabbit_hide");
    /** STRING */
    public static final Item f_42401_ = item("string");
    /** PAPER */
    public static final Item f_42516_ = item("paper");
    /**
     * The wool tag below gets only this item, while the game's wool tag holds all sixteen wool
     * colours.
     */
    public static final Item WHITE_WOOL = block("white_wool", new Block(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()));
    public static final Item COAL = item("coal");
    public static final Item CHARCOAL = item("charcoal");
    /**
     * Plain items here, while in the game planks, logs and the coal block are block items.
     */
    public static final Item OAK_PLANKS = item("oak_planks");
    public static final Item OAK_LOG = item("oak_log");
    public static final Item STICK = item("stick");
    public static final Item COAL_BLOCK = item("coal_block");
    public static final Item BLAZE_ROD = item("blaze_rod");
    /**
     * Only the stack size is set: no empty bucket is given as the crafting remainder, unlike the
     * game's lava bucket.
     */
    public static final Item LAVA_BUCKET = register("lava_bucket", new Item(new Item.Properties().m_41487_(1)));

    static {
        ItemTags.f_13167_.values.add(WHITE_WOOL);
        for (Block b : new Block[] {Blocks.STONE, Blocks.CAMPFIRE, Blocks.SOUL_CAMPFIRE, Blocks.FURNACE, Blocks.BLAST_FURNACE,
                Blocks.SMOKER, Blocks.MAGMA_BLOCK, Blocks.FROSTED_ICE, Blocks.SNOW_BLOCK, Blocks.SNOW}) {
            block(ForgeRegistries.BLOCKS.getKey(b).m_135815_(), b);
        }
    }

    private static Item item(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item block(String name, Block block) {
        if (ForgeRegistries.BLOCKS.getKey(block) == null) ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return register(name, new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
    }
}
