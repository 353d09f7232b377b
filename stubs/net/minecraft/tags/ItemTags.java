// Stand-in for Minecraft 1.20.1 (not the real game): item tags; Items fills them.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    /** WOOL */
    public static final TagKey<Item> f_13167_ = new TagKey<>();
}
