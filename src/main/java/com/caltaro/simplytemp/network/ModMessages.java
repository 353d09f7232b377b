/*
 * Creates one SimpleChannel during common setup, keeps it in a static field and sends messages
 * through it to single players. register must run before sendToPlayer, since the field stays null
 * until then.
 */
package com.caltaro.simplytemp.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel. Server-to-client temperature sync goes through here.
 */
public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Both version checks accept only the string "1", so a client and server on this channel
        // must both report that version.
        SimpleChannel net = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("simplytemp", "messages"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals);
        INSTANCE = net;

        // Message id 0 travels only from server to client, and consumerMainThread makes handle run
        // on the client's main thread.
        net.messageBuilder(SyncTemperatureS2CPacket.class, 0, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SyncTemperatureS2CPacket::new)
                .encoder(SyncTemperatureS2CPacket::toBytes)
                .consumerMainThread(SyncTemperatureS2CPacket::handle)
                .add();
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
