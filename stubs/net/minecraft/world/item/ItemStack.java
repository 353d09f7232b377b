// Stand-in for Minecraft 1.20.1 (not the real game): a count of an item with its tag; damage is kept in the tag.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return isEmpty();
    }

    public Item getItem() {
        return isEmpty() ? Items.f_41852_ : item;
    }

    /** getItem */
    public Item m_41720_() {
        return getItem();
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    /** is */
    public boolean m_150930_(Item other) {
        return is(other);
    }

    /** is (tag) */
    public boolean m_204117_(TagKey<Item> tagKey) {
        return tagKey.values.contains(getItem());
    }

    /** getCount */
    public int m_41613_() {
        return isEmpty() ? 0 : count;
    }

    /** setCount */
    public void m_41764_(int count) {
        this.count = count;
    }

    /** shrink */
    public void m_41774_(int amount) {
        count -= amount;
    }

    /** copy */
    public ItemStack m_41777_() {
        if (isEmpty()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    public CompoundTag getTag() {
        return tag;
    }

    /** getTag */
    public CompoundTag m_41783_() {
        return getTag();
    }

    public boolean hasTag() {
        return tag != null;
    }

    /** hasTag */
    public boolean m_41782_() {
        return hasTag();
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** isDamageableItem */
    public boolean m_41763_() {
        // Ignores the Unbreakable tag, which in the game makes a stack not damageable.
        return !isEmpty() && getItem().getMaxDamage() > 0;
    }

    /** getDamageValue */
    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        getOrCreateTag().m_128405_("Damage", Math.max(0, damage));
    }

    /** getMaxDamage */
    public int m_41776_() {
        return getItem().getMaxDamage();
    }

    /** isDamaged */
    public boolean m_41768_() {
        return m_41763_() && m_41773_() > 0;
    }

    /** hasFoil */
    public boolean m_41790_() {
        // Always false here, while in the game enchanted stacks glint.
        return false;
    }

    /** getTooltipLines: the name, the item's own lines, then Forge's ItemTooltipEvent */
    public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        // The name comes from the description id alone, ignoring a custom name, and no enchantment
        // or attribute lines are added, unlike the game's tooltip.
        lines.add(Component.m_237115_(getItem().getDescriptionId()));
        getItem().m_7373_(this, player == null ? null : player.level(), lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }

    @Override
    public String toString() {
        if (isEmpty()) return "empty";
        return count + " " + item + (m_41763_() ? " (damage " + m_41773_() + "/" + m_41776_() + ")" : "")
                + (tag != null ? " " + tag : "");
    }
}
