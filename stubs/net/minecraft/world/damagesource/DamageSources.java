// Stand-in for Minecraft 1.20.1 (not the real game): the damage kinds the mod deals.
package net.minecraft.world.damagesource;

public class DamageSources {
    public static final DamageSources INSTANCE = new DamageSources();
    private static final DamageSource FREEZE = new DamageSource("freeze");
    private static final DamageSource HOT_FLOOR = new DamageSource("hotFloor");

    /** freeze */
    public DamageSource m_269109_() {
        return FREEZE;
    }

    /** hotFloor */
    public DamageSource m_269047_() {
        return HOT_FLOOR;
    }
}
