// Stand-in for the Minecraft 1.20.1 client (not the real game): the model of a player-shaped body.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.server.ConsoleGame;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    /** copyPropertiesTo: the pose is not kept here */
    public void m_102872_(HumanoidModel<T> model) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        ConsoleGame.out.println("model " + getClass().getSimpleName());
    }
}
