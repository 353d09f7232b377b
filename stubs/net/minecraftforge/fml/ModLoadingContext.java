// Stand-in for Forge 47 (not the real library): ModLoadingContext, collects the configs a mod registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    /**
     * Id of the mod being constructed, set by the loader before it calls the mod's constructor.
     * When null, registerConfig takes the id from the caller's @Mod annotation.
     */
    public String activeModId;

    private final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        String modId = activeModId;
        if (modId == null) {
            // No loader set it: use the @Mod id of the class calling us (the mod's constructor).
            Mod mod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass()
                    .getAnnotation(Mod.class);
            if (mod == null) throw new IllegalStateException("registerConfig() with no active mod");
            modId = mod.value();
        }
        configs.add(new ModConfig(type, spec, modId));
    }

    /** The registered configs, in registration order. */
    public List<ModConfig> getConfigs() {
        return List.copyOf(configs);
    }

    public void clear() {
        configs.clear();
    }
}
