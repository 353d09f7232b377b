// Stand-in for Minecraft 1.20.1 (not the real game): the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_144201_ = new SoundEvent("minecraft:block.powder_snow.step");
    public static final SoundEvent f_11784_ = new SoundEvent("minecraft:block.furnace.fire_crackle");
    /** ARMOR_EQUIP_LEATHER */
    public static final SoundEvent f_11678_ = new SoundEvent("minecraft:item.armor.equip_leather");
}
