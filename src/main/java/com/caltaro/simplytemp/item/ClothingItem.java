/*
 * Defines the clothing item type, which holds a temperature modifier, a water resistance value and
 * a leg-render flag, all fixed at construction and readable through getters. The tooltip method
 * turns those values, the stack's st_wetness and st_frozen tag floats and its condition into
 * colored lines. Vanilla equip checks are refused while the Curios hook allows equipping from use.
 * On the client, each extensions object builds one armor renderer and one item renderer on first
 * request and reuses them. The GeckoLib cache is created once per item instance, and no animation
 * controllers are registered.
 */
package com.caltaro.simplytemp.item;

import com.caltaro.simplytemp.client.ClothingArmorRenderer;
import com.caltaro.simplytemp.client.ClothingItemRenderer;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Base class for all clothing items. Provides temperature modification, custom rendering,
 * and GeckoLib animation support.
 */
public class ClothingItem extends ArmorItem implements GeoItem, ICurioItem {

    /**
     * Built from this item when the item is constructed; getAnimatableInstanceCache hands back
     * this same instance on every call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The sign picks the tooltip line: above zero gives the gold cold-protection line, below zero
     * the red heat-protection line, and exactly zero gives neither.
     */
    private final float tempModifier;
    /**
     * Appears in the tooltip only when above zero.
     */
    private final float waterResistance;
    /**
     * Only the five-argument constructor can set this; the four-argument one leaves it false.
     */
    private final boolean rendersLegs;

    /**
     * Delegates with rendersLegs set to false.
     */
    public ClothingItem(float tempModifier, float waterResistance, ArmorItem.Type armorType, Item.Properties properties) {
        this(tempModifier, waterResistance, false, armorType, properties);
    }

    public ClothingItem(float tempModifier, float waterResistance, boolean rendersLegs, ArmorItem.Type armorType, Item.Properties properties) {
        // Every clothing item shares the CLOTH material, whatever its modifier and resistance
        // values.
        super(ModArmorMaterials.CLOTH, armorType, properties);
        this.tempModifier = tempModifier;
        this.waterResistance = waterResistance;
        this.rendersLegs = rendersLegs;
    }

    /**
     * Positive values = warmth/cold protection, negative values = cooling/heat protection.
     */
    public float getTempModifier() {
        return tempModifier;
    }

    public float getWaterResistance() {
        return waterResistance;
    }

    public boolean rendersLegs() {
        return rendersLegs;
    }

    /**
     * Reports the main hand for every stack, so no stack maps to an armor slot.
     */
    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return EquipmentSlot.MAINHAND;
    }

    /**
     * Returns false for every slot and entity, so equip checks that go through this method refuse
     * the item; equipping is left to canEquipFromUse below.
     */
    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot slot, Entity entity) {
        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Superclass lines come first, then temperature, water resistance, condition and status
        // are appended in that order.
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);

        // Temperature protection/penalty
        if (tempModifier > 0) {
            tooltipComponents.add(Component.m_237110_("tooltip.simplytemp.cold_protection",
                    String.format("+%.1f", tempModifier)).m_130940_(ChatFormatting.GOLD));
        } else if (tempModifier < 0) {
            // Prints the absolute value, so a modifier of -6.0 appears as +6.0 under the
            // heat-protection key.
            tooltipComponents.add(Component.m_237110_("tooltip.simplytemp.heat_protection",
                    String.format("+%.1f", Math.abs(tempModifier))).m_130940_(ChatFormatting.RED));
        }

        // Water resistance
        if (waterResistance > 0) {
            // Joins the float directly onto the text, so 3.0f prints as Water Resistance: +3.0.
            tooltipComponents.add(Component.m_237113_("Water Resistance: +" + waterResistance)
                    .m_130940_(ChatFormatting.DARK_BLUE));
        }

        // Get wetness and frozen state
        float wetness = stack.m_41782_() ? stack.m_41783_().m_128457_("st_wetness") : 0.0f;
        // Like wetness, frozen falls back to 0 when m_41782_ reports false, so such stacks reach
        // the Dry branch.
        float frozen = stack.m_41782_() ? stack.m_41783_().m_128457_("st_frozen") : 0.0f;

        // Condition (durability)
        if (stack.m_41763_() && stack.m_41773_() > 0) {
            // Remaining percentage: with m_41773_ at 25 and m_41776_ at 100 this is 100 * (1 -
            // 0.25) = 75, colored green; 50 gives 50, yellow; 75 gives 25, red. The guard above
            // skips this line when m_41773_ is 0.
            float conditionPercent = 100.0f * (1.0f - (float) stack.m_41773_() / stack.m_41776_());
            ChatFormatting conditionColor;
            if (conditionPercent >= 70) conditionColor = ChatFormatting.GREEN;
            else if (conditionPercent >= 40) conditionColor = ChatFormatting.YELLOW;
            else conditionColor = ChatFormatting.RED;
            tooltipComponents.add(Component.m_237113_(String.format("Condition: %.0f%%", conditionPercent))
                    .m_130940_(conditionColor));
        }

        // Wetness and frozen state
        if (frozen > 0) {
            // Frozen is tested before wetness, so a stack with both above zero reports only
            // Frozen; both non-dry states add the same no-insulation warning.
            tooltipComponents.add(Component.m_237113_(String.format("Status: Frozen (%.0f%%)", frozen))
                    .m_130944_(ChatFormatting.AQUA, ChatFormatting.BOLD));
            tooltipComponents.add(Component.m_237113_("! Provides NO cold insulation !")
                    .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
        } else if (wetness > 0) {
            tooltipComponents.add(Component.m_237113_(String.format("Status: Wet (%.0f%%)", wetness))
                    .m_130940_(ChatFormatting.BLUE));
            tooltipComponents.add(Component.m_237113_("! Provides NO cold insulation !")
                    .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
        } else {
            // Reached only when frozen and wetness are both 0 or below.
            tooltipComponents.add(Component.m_237113_("Status: Dry")
                    .m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * Uses ClothingArmorRenderer as the armor model.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The anonymous object owns both renderer fields, so each renderer is built on first
        // request and reused for every later call.
        consumer.accept(new IClientItemExtensions() {

            private ClothingArmorRenderer renderer;
            private ClothingItemRenderer itemRenderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                    EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (renderer == null)
                    renderer = new ClothingArmorRenderer();

                // One renderer serves every entity and stack, so it has to be prepared with the
                // current entity, stack, slot and original model before it is returned.
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (itemRenderer == null)
                    itemRenderer = new ClothingItemRenderer();
                return itemRenderer;
            }

        });
    }

    // CURIO INTEGRATION

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        // Returns true for every slot context and stack.
        return true;
    }

    @Override
    public ICurio.SoundInfo getEquipSound(SlotContext slotContext, ItemStack stack) {
        // Volume and pitch are both 1.0.
        return new ICurio.SoundInfo(SoundEvents.f_11678_, 1.0f, 1.0f);
    }

    // GECKOLIB INTEGRATION

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // No animations needed for static clothing
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

}
