// Stand-in for Minecraft 1.20.1 (not the real game): the vanilla armour material the jobs use.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER;

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // 0 here; Minecraft's leather has durability.
        return 0;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Minecraft's leather chestplate and leggings give more.
        return 1;
    }

    @Override
    public int m_6646_() {
        return 15;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11678_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(Items.f_42454_);
    }

    @Override
    public String m_6082_() {
        return "leather";
    }

    @Override
    public float m_6651_() {
        return 0;
    }

    @Override
    public float m_6649_() {
        return 0;
    }
}
