// Stand-in for Minecraft 1.20.1 (not the real game): a player with an inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.ConsoleGame;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    protected Player(Level level, BlockPos position) {
        super(level, position);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return inventory.getItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFFHAND, stack);
    }

    @Override
    public Iterable<ItemStack> getArmorSlots() {
        List<ItemStack> armor = new ArrayList<>();
        for (int i = 0; i < 4; i++) armor.add(inventory.getItem(Inventory.ARMOR_START + i));
        return armor;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> m_21120_(InteractionHand.MAIN_HAND);
            case OFFHAND -> m_21120_(InteractionHand.OFF_HAND);
            default -> inventory.getItem(Inventory.ARMOR_START + slot.ordinal() - EquipmentSlot.FEET.ordinal());
        };
    }

    /** isCreative */
    public abstract boolean m_7500_();

    @Override
    protected boolean isInvulnerable() {
        // Blocks every damage source in creative, unlike Minecraft, where damage such as falling
        // out of the world still hurts creative players.
        return m_7500_();
    }

    /** Shows a message in chat, or above the hotbar when actionBar is true. */
    public void displayClientMessage(Component message, boolean actionBar) {
        // Prints to the console; Minecraft sends it to the player's client.
        ConsoleGame.out.println((actionBar ? "[action bar] " : "[chat] ") + message);
    }

    public enum BedSleepingProblem {
        NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OBSTRUCTED, OTHER_PROBLEM, NOT_SAFE
    }
}
