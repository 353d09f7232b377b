/*
 * Supplies one armor material, CLOTH. Its overrides return its name, its enchantability of 15, a
 * fixed sound and an ingredient built from an item tag, and every other numeric method returns
 * zero whatever the armor type.
 */
package com.caltaro.simplytemp.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armor materials of the mod. Clothing gives warmth or cooling, not protection.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * The name carries the simplytemp namespace and is what m_6082_ returns; 15 is what m_6646_
     * returns.
     */
    CLOTH("simplytemp:cloth", 15);

    private final String name;
    private final int enchantability;

    ModArmorMaterials(String name, int enchantability) {
        this.name = name;
        this.enchantability = enchantability;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return 0; // durability comes from each item's properties
    }

    /**
     * Returns zero for every armor type and ignores its argument.
     */
    @Override
    public int m_7366_(ArmorItem.Type type) {
        return 0;
    }

    @Override
    public int m_6646_() {
        return enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11678_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_204132_(ItemTags.f_13167_);
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return 0.0F;
    }

    @Override
    public float m_6649_() {
        return 0.0F;
    }
}
