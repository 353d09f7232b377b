package com.caltaro.simplytemp.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws an armor item worn in a Curios slot, using the humanoid model the item supplies for its
 * own equipment slot.
 */
public class ClothingCurioRenderer implements ICurioRenderer {

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity entity = slotContext.entity();

        // Stacks that are not armor have no equipment slot, so nothing is drawn for them.
        if (!(stack.m_41720_() instanceof ArmorItem armorItem)) {
            return;
        }

        // Need to store baseModel in a specifically typed variable instead of just casting inline
        // to prevent a type mismatch when calling copyPropertiesTo
        Object baseObj = renderLayerParent.m_7200_();
        // Only a humanoid parent model can hand its pose to the armor model. Any other model type
        // is skipped.
        if (!(baseObj instanceof HumanoidModel<?> baseModel)) {
            return;
        }

        // Determine which slot the armor belongs to
        EquipmentSlot slot = armorItem.m_266204_().m_266308_();

        // Obtain the model from Forge's IClientItemExtensions, passing the base model for inheritance
        // handle implementations that may return null from getHumanoidArmorModel
        HumanoidModel<?> rawArmorModel = IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, baseModel);
        if (rawArmorModel == null) return;

        // Both casts are unchecked because the entity type parameter is erased. Treating both
        // models as taking any LivingEntity lets the copy and setup calls below compile.
        @SuppressWarnings("unchecked")
        HumanoidModel<LivingEntity> armorModel = (HumanoidModel<LivingEntity>) rawArmorModel;
        @SuppressWarnings("unchecked")
        HumanoidModel<LivingEntity> typedBaseModel = (HumanoidModel<LivingEntity>) baseModel;

        // Copy base player animations onto the generic armor model so bones like Body, Head, and Arms bend
        typedBaseModel.m_102872_(armorModel);

        // Must come after the pose copy so this frame's limb swing, age and head angles are
        // applied on top of the copied pose.
        armorModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Placeholder texture for the armor render type
        ResourceLocation dummyTexture = new ResourceLocation("minecraft", "missingno");
        VertexConsumer vertexConsumer = ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(dummyTexture), false, stack.m_41790_());

        // Render the armor model on the player
        armorModel.m_7695_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
    }
}
