/*
 * Registers a /simplytemp command tree and handles its four subcommands using the temperature
 * values stored in each player's persistent data. The check branch reads body, environment, frozen
 * and air-spread values, describes the blocks at the player's feet and head, and sends one chat
 * readout. The body, env and frozen branches each overwrite one stored value and then send all
 * three core values to that player in one SyncTemperatureS2CPacket. Missing keys are read as fixed
 * defaults, and every handler returns 1 after its chat message.
 */
package com.caltaro.simplytemp.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.caltaro.simplytemp.block.CoolAirBlock;
import com.caltaro.simplytemp.block.HotAirBlock;
import com.caltaro.simplytemp.block.ModBlocks;
import com.caltaro.simplytemp.network.ModMessages;
import com.caltaro.simplytemp.network.SyncTemperatureS2CPacket;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge bus, so the static onRegisterCommands handler runs each time the command
 * registration event fires.
 */
@Mod.EventBusSubscriber(modid = "simplytemp", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SimplyTempCommand {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Brigadier checks each float against its floatArg bounds before a handler runs, so body
        // stays within -30 to 160, env within -50 to 700 and frozen within 0 to 100; an env value
        // of 800 is rejected and nothing is stored. The requires predicate passes 2 to the
        // source's check and applies to every subcommand below it.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Build the command tree
        dispatcher.register(
                Commands.m_82127_("simplytemp")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("check")
                                .executes(SimplyTempCommand::checkTemperature))
                        .then(Commands.m_82127_("body")
                                .then(Commands.m_82129_("temp", FloatArgumentType.floatArg(-30.0F, 160.0F))
                                        .executes(SimplyTempCommand::setBodyTemperature)))
                        .then(Commands.m_82127_("env")
                                .then(Commands.m_82129_("temp", FloatArgumentType.floatArg(-50.0F, 700.0F))
                                        .executes(SimplyTempCommand::setEnvTemperature)))
                        .then(Commands.m_82127_("frozen")
                                .then(Commands.m_82129_("amount", FloatArgumentType.floatArg(0.0F, 100.0F))
                                        .executes(SimplyTempCommand::setFrozenAmount)))
        );
    }

    /**
     * Only reads, never writes; each value falls back to a default when its key is absent, so a
     * player with no stored data shows Body 37.0, Env 20.0 and zero for frozen and both air
     * values.
     */
    private static int checkTemperature(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();

        // 1. Get the core player stats
        float bodyTemp = player.getPersistentData().m_128441_("simplytemp_body") ? player.getPersistentData().m_128457_("simplytemp_body") : 37.0F;
        float envTemp = player.getPersistentData().m_128441_("simplytemp_env") ? player.getPersistentData().m_128457_("simplytemp_env") : 20.0F;
        float frozen = player.getPersistentData().m_128441_("st_frozen") ? player.getPersistentData().m_128457_("st_frozen") : 0.0F;

        // 2. Get the air spread stats
        float airHeat = player.getPersistentData().m_128441_("st_air_heat") ? player.getPersistentData().m_128457_("st_air_heat") : 0.0F;
        float airCold = player.getPersistentData().m_128441_("st_air_cold") ? player.getPersistentData().m_128457_("st_air_cold") : 0.0F;
        // Read as a long, unlike the float keys above; with no stored tick, the age printed below
        // equals the whole current game time.
        long airTick  = player.getPersistentData().m_128441_("st_air_tick") ? player.getPersistentData().m_128454_("st_air_tick") : 0L;
        // The printed age is nowTick minus airTick, so a stored tick of 12000 read at 12040 shows
        // 40.
        long nowTick  = player.m_9236_().m_46467_();

        // 3. Get the blocks at the player's feet and head
        BlockState blockAtFeet = player.m_9236_().m_8055_(player.m_20183_());
        // The head position is one block above the feet position, and both are looked up in the
        // player's current level.
        BlockState blockAtHead = player.m_9236_().m_8055_(player.m_20183_().m_7494_());

        String feetBlock = describeAirBlock(blockAtFeet);
        // Both descriptions fill the third readout line; the frozen value uses %.0f%%, so 42.6
        // prints as 43 followed by a literal percent sign.
        String headBlock = describeAirBlock(blockAtHead);

        // 4. Send the readout to the chat window
        context.getSource().m_288197_(() -> Component.m_237113_(String.format(
                "[SimplyTemp] Body: %.1f°C | Env: %.1f°C | Frozen: %.0f%%\n" +
                        "  Air heat: %.1f°C | Air cold: %.1f°C | Air tick age: %d\n" +
                        "  Feet block: %s | Head block: %s",
                bodyTemp, envTemp, frozen,
                airHeat, airCold, nowTick - airTick,
                feetBlock, headBlock
        )), false);

        return 1; // Success
    }

    /** Returns a short description of a block state; hot/cool air blocks include their source count. */
    private static String describeAirBlock(BlockState state) {
        // Compares the block by identity against the four registered air blocks; hot variants
        // print their HEAT_SOURCES value and cool variants their COLD_SOURCES value, so a hot air
        // state with 3 sources prints HOT_AIR(3).
        Block block = state.m_60734_();
        if (block == ModBlocks.HOT_AIR_BLOCK.get())          return "HOT_AIR(" + state.m_61143_(HotAirBlock.HEAT_SOURCES) + ")";
        if (block == ModBlocks.NATURAL_HOT_AIR_BLOCK.get())  return "NATURAL_HOT_AIR(" + state.m_61143_(HotAirBlock.HEAT_SOURCES) + ")";
        if (block == ModBlocks.COOL_AIR_BLOCK.get())         return "COOL_AIR(" + state.m_61143_(CoolAirBlock.COLD_SOURCES) + ")";
        if (block == ModBlocks.NATURAL_COOL_AIR_BLOCK.get()) return "NATURAL_COOL_AIR(" + state.m_61143_(CoolAirBlock.COLD_SOURCES) + ")";
        // Any other block falls through to the string its m_7705_ returns.
        return block.m_7705_();
    }

    /**
     * Writes the new body value first, then reads env and frozen with defaults 20.0 and 0.0, so
     * the packet carries all three values and the client receives the stored ones together.
     */
    private static int setBodyTemperature(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        float newTemp = FloatArgumentType.getFloat(context, "temp");

        player.getPersistentData().m_128350_("simplytemp_body", newTemp);

        float currentEnv = player.getPersistentData().m_128441_("simplytemp_env") ? player.getPersistentData().m_128457_("simplytemp_env") : 20.0F;
        float currentFrozen = player.getPersistentData().m_128441_("st_frozen") ? player.getPersistentData().m_128457_("st_frozen") : 0.0F;
        // The packet goes only to the player whose data was changed.
        ModMessages.sendToPlayer(new SyncTemperatureS2CPacket(newTemp, currentEnv, currentFrozen), player);

        context.getSource().m_288197_(() -> Component.m_237113_(String.format("[SimplyTemp] Body temperature set to %.1f°C", newTemp)), true);
        return 1;
    }

    /**
     * Same write-then-sync order as setBodyTemperature; here a missing body key is sent as 20.0.
     */
    private static int setEnvTemperature(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        float newTemp = FloatArgumentType.getFloat(context, "temp");

        player.getPersistentData().m_128350_("simplytemp_env", newTemp);

        float currentBody = player.getPersistentData().m_128441_("simplytemp_body") ? player.getPersistentData().m_128457_("simplytemp_body") : 20.0F;
        float currentFrozen = player.getPersistentData().m_128441_("st_frozen") ? player.getPersistentData().m_128457_("st_frozen") : 0.0F;
        ModMessages.sendToPlayer(new SyncTemperatureS2CPacket(currentBody, newTemp, currentFrozen), player);

        context.getSource().m_288197_(() -> Component.m_237113_(String.format("[SimplyTemp] Environment temperature set to %.1f°C", newTemp)), true);
        return 1;
    }

    /**
     * Stores the amount under st_frozen, the key checkTemperature reads, then syncs with body and
     * env each defaulting to 20.0 when absent.
     */
    private static int setFrozenAmount(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        float newFrozen = FloatArgumentType.getFloat(context, "amount");

        player.getPersistentData().m_128350_("st_frozen", newFrozen);

        float currentBody = player.getPersistentData().m_128441_("simplytemp_body") ? player.getPersistentData().m_128457_("simplytemp_body") : 20.0F;
        float currentEnv = player.getPersistentData().m_128441_("simplytemp_env") ? player.getPersistentData().m_128457_("simplytemp_env") : 20.0F;
        ModMessages.sendToPlayer(new SyncTemperatureS2CPacket(currentBody, currentEnv, newFrozen), player);

        context.getSource().m_288197_(() -> Component.m_237113_(String.format("[SimplyTemp] Frozen amount set to %.0f%%", newFrozen)), true);
        return 1;
    }
}
