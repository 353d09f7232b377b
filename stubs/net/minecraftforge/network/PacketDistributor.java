// Stand-in for Forge 47 (not the real library): PacketDistributor, who a packet is sent to.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(input.get());
    }

    public static class PacketTarget {
        private final Object target;

        private PacketTarget(Object target) {
            this.target = target;
        }

        /** The player (for PLAYER) the packet goes to. */
        public Object getTarget() {
            return target;
        }
    }
}
