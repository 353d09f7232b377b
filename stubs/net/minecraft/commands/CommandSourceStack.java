// Stand-in for Minecraft 1.20.1 (not the real game): who runs a command; here always a player.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.ConsoleGame;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    /** hasPermission: the player's permission level is at least level. */
    public boolean m_6761_(int level) {
        return player != null && player.permissionLevel >= level;
    }

    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /** sendSuccess: prints the message on the console. */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        ConsoleGame.out.println(message.get().getString());
    }

    public void sendFailure(Component message) {
        ConsoleGame.out.println("[error] " + message.getString());
    }
}
