// Stand-in for Minecraft 1.20.1 (not the real game): a recipe over a container of slots.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    /** matches */
    boolean m_5818_(C container, Level level);

    /** assemble */
    ItemStack m_5874_(C container, RegistryAccess access);

    /** canCraftInDimensions */
    boolean m_8004_(int width, int height);

    /** getSerializer */
    RecipeSerializer<?> m_7707_();

    /** getRemainingItems: what each slot's item leaves behind */
    default List<ItemStack> m_7457_(C container) {
        List<ItemStack> remaining = new ArrayList<>();
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            remaining.add(stack.getItem().hasCraftingRemainingItem(stack)
                    ? stack.getItem().getCraftingRemainingItem(stack) : ItemStack.f_41583_);
        }
        return remaining;
    }
}
