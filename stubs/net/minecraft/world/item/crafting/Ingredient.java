// Stand-in for Minecraft 1.20.1 (not the real game): what may go into a recipe slot.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final Predicate<ItemStack> test;

    private Ingredient(Predicate<ItemStack> test) {
        this.test = test;
    }

    /** of (items) */
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(stack -> java.util.Arrays.stream(items).anyMatch(i -> stack.is(i.m_5456_())));
    }

    /** of (tag) */
    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(stack -> stack.m_204117_(tag));
    }

    @Override
    public boolean test(ItemStack stack) {
        return test.test(stack);
    }
}
