// Stand-in for Minecraft 1.20.1 (not the real game): the settings a block is built with, and its removal hook with the mixins the mod's config applies to it.
package net.minecraft.world.level.block.state;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public abstract class BlockBehaviour {
    /** @Inject(at = HEAD) methods that mixins target at onRemove, each with the mixin object it runs on, added when the game applies them. */
    public static final Map<Method, Object> REMOVE_INJECTORS = new LinkedHashMap<>();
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

    /** onRemove */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        CallbackInfo ci = new CallbackInfo("onRemove", false);
        for (Map.Entry<Method, Object> injector : REMOVE_INJECTORS.entrySet()) {
            try {
                injector.getKey().invoke(injector.getValue(), state, level, pos, newState, isMoving, ci);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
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
