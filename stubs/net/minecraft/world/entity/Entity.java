// Stand-in for Minecraft 1.20.1 (not the real game): something in a level at a block position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public abstract class Entity {
    private final CompoundTag persistentData = new CompoundTag();
    private Level level;
    private BlockPos position;
    public int tickCount;

    protected Entity(Level level, BlockPos position) {
        this.level = level;
        this.position = position;
    }

    public Level level() {
        return level;
    }

    /** level */
    public Level m_9236_() {
        return level();
    }

    public BlockPos blockPosition() {
        return position;
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return blockPosition();
    }

    public void setPos(BlockPos position) {
        this.position = position;
    }

    /** Forge's data kept with the entity for mods. */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean isInWater() {
        return level.getBlockState(position).is(Blocks.WATER);
    }

    public boolean isOnFire() {
        return level.getBlockState(position).is(Blocks.FIRE) || level.getBlockState(position).is(Blocks.LAVA);
    }
}
