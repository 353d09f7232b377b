// Stand-in for Curios (not the real library): looks into an entity's curio slots.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
    Optional<IItemHandlerModifiable> getEquippedCurios(LivingEntity entity);

    Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter);
}
