// Stand-in for Minecraft 1.20.1 (not the real game): the status effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect("slowness");
    public static final MobEffect DIG_SLOWDOWN = new MobEffect("mining_fatigue");
    public static final MobEffect WEAKNESS = new MobEffect("weakness");
    public static final MobEffect CONFUSION = new MobEffect("nausea");
}
