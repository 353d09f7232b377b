// Stand-in for Minecraft 1.20.1 (not the real game): a kind of recipe.
package net.minecraft.world.item.crafting;

public record RecipeType<T extends Recipe<?>>(String id) {
    /** SMELTING */
    public static final RecipeType<Recipe<?>> f_44108_ = new RecipeType<>("smelting");
}
