// Stand-in for Curios (not the real library): eight curio slots per entity, kept here.
package top.theillusivec4.curios.api;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import net.minecraft.server.ConsoleGame;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
    private static final int SLOTS = 8;
    private static final Map<LivingEntity, ItemStack[]> CURIOS = new WeakHashMap<>();

    private static final ICuriosHelper HELPER = new ICuriosHelper() {
        @Override
        public Optional<IItemHandlerModifiable> getEquippedCurios(LivingEntity entity) {
            ItemStack[] slots = slots(entity);
            return Optional.of(new IItemHandlerModifiable() {
                @Override
                public int getSlots() {
                    return slots.length;
                }

                @Override
                public ItemStack getStackInSlot(int slot) {
                    return slots[slot];
                }

                @Override
                public void setStackInSlot(int slot, ItemStack stack) {
                    slots[slot] = stack;
                }
            });
        }

        @Override
        public Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
            ItemStack[] slots = slots(entity);
            for (int i = 0; i < slots.length; i++) {
                if (!slots[i].isEmpty() && filter.test(slots[i])) {
                    // Every slot here reports the identifier "curio", whereas in Curios it is the
                    // name of the slot type.
                    return Optional.of(new SlotResult(new SlotContext("curio", entity, i, false, true), slots[i]));
                }
            }
            return Optional.empty();
        }
    };

    public static ICuriosHelper getCuriosHelper() {
        return HELPER;
    }

    private static ItemStack[] slots(LivingEntity entity) {
        return CURIOS.computeIfAbsent(entity, e -> {
            ItemStack[] slots = new ItemStack[SLOTS];
            Arrays.fill(slots, ItemStack.f_41583_);
            return slots;
        });
    }

    /** Right-click equip: a curio item that allows it goes into the first free slot, with its equip sound. */
    public static boolean equipFromUse(LivingEntity entity, ItemStack stack) {
        if (!(stack.getItem() instanceof ICurioItem curio)) return false;
        ItemStack[] slots = slots(entity);
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].isEmpty()) continue;
            SlotContext context = new SlotContext("curio", entity, i, false, true);
            if (!curio.canEquipFromUse(context, stack)) return false;
            slots[i] = stack.m_41777_();
            slots[i].m_41764_(1);
            stack.m_41774_(1);
            // The equip sound is only printed here, whereas Curios plays it at the entity with the
            // volume and pitch of the SoundInfo.
            ConsoleGame.out.println("sound " + curio.getEquipSound(context, slots[i]).getSoundEvent().id());
            return true;
        }
        return false;
    }
}
