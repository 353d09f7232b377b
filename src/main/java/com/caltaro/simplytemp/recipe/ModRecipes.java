/*
 * Registers the serializer for ClothingRepairRecipe under the id simplytemp:clothing_repair. The
 * serializer is built from the recipe's (id, category) constructor, so the recipe carries only an
 * id and a category. ClothingRepairRecipe returns this entry as its serializer, so register must
 * be called on the event bus before recipes are loaded.
 */
package com.caltaro.simplytemp.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "simplytemp");

    public static final RegistryObject<RecipeSerializer<ClothingRepairRecipe>> CLOTHING_REPAIR =
            SERIALIZERS.register("clothing_repair", () -> new SimpleCraftingRecipeSerializer<>(ClothingRepairRecipe::new));


    public static void register(IEventBus bus) {
        SERIALIZERS.register(bus);
    }
}
