// Stand-in for Forge 47 (not the real library): furnace fuel times.
package net.minecraftforge.common;

import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
    private static final Map<Item, Integer> BURN_TIMES = Map.of(
            Items.COAL, 1600, Items.CHARCOAL, 1600, Items.COAL_BLOCK, 16000, Items.OAK_PLANKS, 300,
            Items.OAK_LOG, 300, Items.STICK, 100, Items.WHITE_WOOL, 100, Items.BLAZE_ROD, 2400, Items.LAVA_BUCKET, 20000);

    /** Ticks the stack burns in a furnace; 0 for what is no fuel. */
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        return stack.isEmpty() ? 0 : BURN_TIMES.getOrDefault(stack.getItem(), 0);
    }
}
