// Stand-in for Minecraft 1.20.1 (not the real game): the player on the server, with a game mode and a permission level.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public int permissionLevel = 4;
    public boolean creative;

    public ServerPlayer(ServerLevel level, BlockPos position) {
        super(level, position);
    }

    @Override
    public boolean m_7500_() {
        return creative;
    }

    @Override
    public String toString() {
        return "Player";
    }
}
