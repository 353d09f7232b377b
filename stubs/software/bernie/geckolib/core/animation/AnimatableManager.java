// Stand-in for GeckoLib 4 (not the real library): the animation controllers of an animatable.
package software.bernie.geckolib.core.animation;

public class AnimatableManager {
    public static class ControllerRegistrar {
    }
}
