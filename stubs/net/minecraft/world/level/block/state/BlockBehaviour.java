// Stand-in for Minecraft 1.20.1 (not the real game): the settings a block is built with.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        boolean hasCollision = true;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        /** of */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** replaceable */
        public Properties m_280170_() {
            return this;
        }

        /** noCollission */
        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            return this;
        }

        /** noLootTable */
        public Properties m_222994_() {
            return this;
        }

        /** instabreak */
        public Properties m_60966_() {
            return this;
        }

        /** strength */
        public Properties m_60978_(float strength) {
            return this;
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            return this;
        }

        /** lightLevel */
        public Properties m_60953_(ToIntFunction<BlockState> light) {
            lightEmission = light;
            return this;
        }
    }

    /** Whether the block stops entities and hides the sky. */
    public boolean hasCollision() {
        return properties.hasCollision;
    }

    public int getLightEmission(BlockState state) {
        return properties.lightEmission.applyAsInt(state);
    }
}
