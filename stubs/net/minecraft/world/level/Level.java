// Stand-in for Minecraft 1.20.1 (not the real game): one level held in memory, with a stone ground up to y 63.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ConsoleGame;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));
    public static final ResourceKey<Level> NETHER = new ResourceKey<>(new ResourceLocation("the_nether"));
    public static final int GROUND_Y = 63;
    private static final int LOADED_RADIUS = 512;

    /** isClientSide */
    public final boolean f_46443_;
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    /** What the last save wrote of each block entity; the level is one chunk, saved only when marked unsaved. */
    private final Map<BlockPos, CompoundTag> savedBlockEntities = new HashMap<>();
    private boolean unsaved;
    private long gameTime;
    private boolean raining;
    private boolean thundering;
    private boolean night;
    private Holder<Biome> biome = new Holder<>(new Biome(0.8F));
    private ResourceKey<Level> dimension = OVERWORLD;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
        this.isClientSide = clientSide;
    }

    /** isLoaded */
    public boolean m_46749_(BlockPos pos) {
        return Math.abs(pos.m_123341_()) < LOADED_RADIUS && Math.abs(pos.m_123343_()) < LOADED_RADIUS
                && pos.getY() >= -64 && pos.getY() < 320;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        return (pos.getY() <= GROUND_Y ? Blocks.STONE : Blocks.f_50016_).m_49966_();
    }

    public BlockState getBlockState(BlockPos pos) {
        return m_8055_(pos);
    }

    /** setBlock: the old block's onRemove, the new one's onPlace, its block entity, and the neighbour event (flag 1) */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!m_46749_(pos)) return false;
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        unsaved = true;
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (!state.m_60713_(old.m_60734_())) blockEntities.remove(pos);
        state.m_60734_().m_6807_(state, this, pos, old, false);
        if (state.m_60734_() instanceof BaseEntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) setBlockEntity(blockEntity);
        }
        if ((flags & 1) != 0) MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, state));
        return true;
    }

    /** getBlockEntity */
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** blockEntityChanged: the chunk holding it is saved at the next save. */
    public void m_151543_(BlockPos pos) {
        unsaved = true;
    }

    /** Saves the block entities when something changed since the last save, as the game's autosave does. */
    public void save() {
        if (!unsaved) return;
        savedBlockEntities.clear();
        blockEntities.forEach((pos, blockEntity) -> savedBlockEntities.put(pos, blockEntity.m_187482_()));
        unsaved = false;
    }

    /** The block entity data the last save wrote at the position, as a reload reads it. */
    public CompoundTag savedBlockEntity(BlockPos pos) {
        return savedBlockEntities.getOrDefault(pos, new CompoundTag());
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    /** One game tick of the level: time passes and block entities tick. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockPos pos = blockEntity.getBlockPos();
            if (blockEntities.get(pos) != blockEntity) continue;
            BlockState state = m_8055_(pos);
            if (!(state.m_60734_() instanceof BaseEntityBlock block)) continue;
            BlockEntityTicker ticker = block.m_142354_(this, state, blockEntity.getType());
            if (ticker != null) ticker.tick(this, pos, state, blockEntity);
        }
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    public long getGameTime() {
        return m_46467_();
    }

    public boolean isRaining() {
        return raining;
    }

    public boolean isThundering() {
        return raining && thundering;
    }

    /** Rain falls on a block under open sky where the biome is warm enough not to snow. */
    public boolean isRainingAt(BlockPos pos) {
        return isRaining() && canSeeSky(pos) && biome.get().getBaseTemperature() >= 0.15F;
    }

    public boolean isNight() {
        return night;
    }

    /** No block that stops entities above the position. */
    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY() + 1; y < 320; y++) {
            if (m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60734_().hasCollision()) return false;
        }
        return true;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public void setWeather(boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    public void setBiomeTemperature(float baseTemperature) {
        biome = new Holder<>(new Biome(baseTemperature));
    }

    public void setDimension(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    /** playLocalSound */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        ConsoleGame.out.printf("sound %s at %.1f %.1f %.1f%n", sound.id(), x, y, z);
    }

    /** addParticle */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        ConsoleGame.out.printf("particle %s at %.1f %.1f %.1f%n", particle.id(), x, y, z);
    }
}
