/*
 * Lets living entities stand on powder snow when a curio slot holds wool-lined, insulated or
 * hiking boots from ModClothing. The injection runs at the start of the block's walk check.
 * Setting a return value cancels the rest of that check, and when no matching curio is found the
 * original check runs unchanged.
 */
package com.caltaro.simplytemp.mixin;

import com.caltaro.simplytemp.item.ModClothing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.PowderSnowBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;

@Mixin(PowderSnowBlock.class)
public class PowderSnowBlockMixin {
    
    @Inject(method = "canEntityWalkOnPowderSnow", at = @At("HEAD"), cancellable = true)
    private static void simplytemp$canWalkOnPowderSnow(Entity entity, CallbackInfoReturnable<Boolean> cir) {
        // Only curio slots are searched, so the same boots in a regular armour slot do not trigger
        // this. Entities that are not a LivingEntity always fall through to the original logic.
        if (entity instanceof LivingEntity livingEntity) {
            CuriosApi.getCuriosHelper().findFirstCurio(livingEntity, stack ->
                    stack.m_150930_(ModClothing.WOOL_LINED_BOOTS.get()) ||
                            stack.m_150930_(ModClothing.INSULATED_BOOTS.get()) ||
                            stack.m_150930_(ModClothing.HIKING_BOOTS.get())).ifPresent(result -> {
                cir.setReturnValue(true);
            });
        }
    }
    
}
