/*
 * Carries a body temperature, an environment temperature and a frozen value from the server to the
 * client. The sender builds the packet with the float constructor and serialises it with toBytes.
 * The receiver rebuilds it with the buffer constructor, which must read the three floats in the
 * same order they were written. handle then stores the values in the persistent data of the entity
 * held by the Minecraft instance.
 */
package com.caltaro.simplytemp.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncTemperatureS2CPacket {

    private final float bodyTemp;
    private final float envTemp;
    private final float frozen;

    public SyncTemperatureS2CPacket(float bodyTemp, float envTemp, float frozen) {
        this.bodyTemp = bodyTemp;
        this.envTemp = envTemp;
        this.frozen = frozen;
    }

    public SyncTemperatureS2CPacket(FriendlyByteBuf buf) {
        bodyTemp = buf.readFloat();
        envTemp = buf.readFloat();
        frozen = buf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeFloat(bodyTemp);
        buf.writeFloat(envTemp);
        buf.writeFloat(frozen);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            // The write is queued as main-thread work, and it is skipped when the Minecraft
            // instance has no such entity.
            if (Minecraft.m_91087_().f_91074_ == null) return;

            CompoundTag data = Minecraft.m_91087_().f_91074_.getPersistentData();
            data.m_128350_("simplytemp_body", bodyTemp);
            data.m_128350_("simplytemp_env", envTemp);
            data.m_128350_("st_frozen", frozen);
        });
        // Returns true only when the packet arrived on the client side.
        return ctx.getDirection().getReceptionSide().isClient();
    }
}
