// Stand-in for GeckoLib 4 (not the real library): names the model, texture and animation files of an animatable.
package software.bernie.geckolib.model;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /** The three files as a renderer asks for them, each with whether it is in the assets. */
    public List<String> describeFiles(T animatable) {
        return List.of(getModelResource(animatable), getTextureResource(animatable), getAnimationResource(animatable)).stream()
                .map(file -> file + (Thread.currentThread().getContextClassLoader()
                        .getResource("assets/" + file.m_135827_() + "/" + file.m_135815_()) != null ? " (exists)" : " (missing)"))
                .toList();
    }
}
