/*
 * Crafting recipe that repairs a clothing item using a sewing kit and one repair material. matches
 * checks that the grid holds the right three stacks, assemble copies the clothing stack and lowers
 * its damage by 50, and the serializer comes from ModRecipes. The Container-typed overrides at the
 * bottom forward to these two methods.
 */
package com.caltaro.simplytemp.recipe;

import com.caltaro.simplytemp.item.ClothingItem;
import com.caltaro.simplytemp.item.ModClothing;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class ClothingRepairRecipe extends CustomRecipe {


    public ClothingRepairRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    /**
     * Each non-empty stack must set a flag that is not yet set, tried in this order: sewing kit, a
     * ClothingItem passing m_41768_, repair material. A stack that sets no flag fails the whole
     * grid. Because there are three flags, a matching grid has exactly three non-empty stacks; for
     * example, kit + coat + material passes, while adding a second material fails on that extra
     * stack.
     */
    public boolean matches(CraftingContainer container, Level level) {
        boolean hasSewingKit = false;
        boolean hasDamagedClothing = false;
        boolean hasRepairMaterial = false;

        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);

            if (stack.m_41619_()) {
                continue;
            }

            if (stack.m_150930_(ModClothing.SEWING_KIT.get()) && !hasSewingKit) {
                hasSewingKit = true;
            } else if (stack.m_41720_() instanceof ClothingItem && stack.m_41768_() && !hasDamagedClothing) {
                hasDamagedClothing = true;
            } else if (isValidRepairMaterial(stack) && !hasRepairMaterial) {
                hasRepairMaterial = true;
            } else {
                // Invalid item for repair
                return false;
            }
        }

        return hasSewingKit && hasDamagedClothing && hasRepairMaterial;
    }

    public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
        // Starts from the empty sentinel, so a grid without a qualifying stack reaches the early
        // return below.
        ItemStack clothingToRepair = ItemStack.f_41583_;

        // Find the clothing to repair
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41720_() instanceof ClothingItem && stack.m_41768_()) {
                // Works on a copy, so the grid's own stack is not modified here.
                clothingToRepair = stack.m_41777_();
                break;
            }
        }

        if (clothingToRepair.m_41619_()) {
            return ItemStack.f_41583_;
        }

        // Calculate how much to repair
        int currentDamage = clothingToRepair.m_41773_();
        int repairAmount = 50;
        // Clamped at zero: damage 120 becomes 70, and damage 30 becomes 0 instead of -20.
        int newDamage = Math.max(0, currentDamage - repairAmount);

        clothingToRepair.m_41721_(newDamage);
        return clothingToRepair;
    }

    /**
     * Accepts four fixed items plus any stack in one item tag; anything else is rejected by
     * matches.
     */
    private boolean isValidRepairMaterial(ItemStack stack) {
        return stack.m_150930_(Items.f_42454_) ||
                stack.m_204117_(ItemTags.f_13167_) ||
                stack.m_150930_(Items.f_42649_) ||
                stack.m_150930_(Items.f_42401_) ||
                stack.m_150930_(Items.f_42516_);
    }

    /**
     * Needs at least three slots, since a match takes three stacks: 2x2 (4) and 3x1 (3) qualify,
     * while 1x2 (2) does not.
     */
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return pWidth * pHeight >= 3;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.CLOTHING_REPAIR.get();
    }

    /**
     * Both Container overrides cast to CraftingContainer, so they rely on being given a crafting
     * grid.
     */
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return assemble((CraftingContainer) container, access);
    }

    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }

}
