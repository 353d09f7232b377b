// Stand-in for Minecraft 1.20.1 (not the real game): powder snow, with the mixins the mod's config applies to it.
package net.minecraft.world.level.block;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class PowderSnowBlock extends Block {
    /** @Inject(at = HEAD) methods that mixins target at canEntityWalkOnPowderSnow, added when the game applies them. */
    public static final List<Method> HEAD_INJECTORS = new ArrayList<>();

    public PowderSnowBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static boolean canEntityWalkOnPowderSnow(Entity entity) {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("canEntityWalkOnPowderSnow", true);
        for (Method injector : HEAD_INJECTORS) {
            try {
                injector.invoke(null, entity, cir);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
            if (cir.isCancelled()) return cir.getReturnValue();
        }
        return entity instanceof LivingEntity living
                && living.getItemBySlot(EquipmentSlot.FEET).is(Items.LEATHER_BOOTS);
    }
}
