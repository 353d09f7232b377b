// Stand-in for Minecraft 1.20.1 (not the real game): 36 carried slots, 4 armour slots (feet first) and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int ARMOR_START = 36;
    public static final int OFFHAND = 40;
    private final ItemStack[] items = new ItemStack[41];
    /** The hotbar slot in the main hand. */
    public int selected;

    public Inventory() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int getContainerSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    /** Puts the stack into the first empty carried slot; false when all are full. */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < ARMOR_START; i++) {
            if (items[i].isEmpty()) {
                items[i] = stack;
                return true;
            }
        }
        return false;
    }
}
