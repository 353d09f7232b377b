// Stand-in for Forge 47 (not the real library): SimpleChannel, delivers a sent message to its handler at once.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final String version;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
    private final Map<Integer, Class<?>> ids = new HashMap<>();

    public SimpleChannel(ResourceLocation name, String version) {
        this.name = name;
        this.version = version;
    }

    public ResourceLocation getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    /**
     * Encodes message, decodes a fresh copy from the bytes and hands it to the handler with a
     * context for the receiving side. Only PLAY_TO_CLIENT messages can be sent to a player.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // The target is ignored and nothing crosses a network: the message is encoded, decoded and
        // handled within this call, whereas Forge sends it over the target player's connection.
        @SuppressWarnings("unchecked")
        MessageBuilder<M> registered = (MessageBuilder<M>) messages.get(message.getClass());
        if (registered == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        if (registered.direction != NetworkDirection.PLAY_TO_CLIENT) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " is not a PLAY_TO_CLIENT message");
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        registered.encoder.accept(message, buf);
        M received = registered.decoder.apply(new FriendlyByteBuf(buf.array()));
        NetworkEvent.Context context = new NetworkEvent.Context(registered.direction);
        registered.handler.accept(received, () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        /** The handler's work is enqueued for the main thread; the packet then counts as handled. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.handler = (message, context) -> {
                context.get().enqueueWork(() -> handler.accept(message, context));
                context.get().setPacketHandled(true);
            };
            return this;
        }

        public void add() {
            if (decoder == null || encoder == null || handler == null) {
                throw new IllegalStateException("Message " + type.getName() + " needs a decoder, an encoder and a consumer");
            }
            // The id only serves to reject duplicates here, whereas Forge writes it as the
            // packet's discriminator to choose the decoder on arrival.
            if (channel.ids.putIfAbsent(id, type) != null || channel.messages.putIfAbsent(type, this) != null) {
                throw new IllegalArgumentException("Message id " + id + " or class " + type.getName() + " already registered on " + channel.name);
            }
        }
    }
}
