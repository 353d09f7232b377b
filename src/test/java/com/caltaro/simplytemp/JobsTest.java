/*
 * Drives each feature of the mod end to end through the console game that GameTest sets up.
 * Results are read from the player's persistent data, block dumps, printed output and the client
 * player's copy of the data. Each test starts from a fresh level, and tests that change the common
 * config restore the defaults in a finally block so later tests see them.
 */
package com.caltaro.simplytemp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caltaro.simplytemp.network.SyncTemperatureS2CPacket;
import java.nio.file.Files;
import java.util.HexFormat;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** One test for each job, started where a player starts it. */
class JobsTest extends GameTest {

    @Test
    void startRegistersEverything() {
        // Checks one entry for each registrar kind, plus the two config files Forge writes once
        // SimplyTemp registers its specs.
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("simplytemp", "heater")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("simplytemp", "sewing_kit")));
        assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.containsKey(new ResourceLocation("simplytemp", "cooler_be")));
        assertTrue(ForgeRegistries.RECIPE_SERIALIZERS.containsKey(new ResourceLocation("simplytemp", "clothing_repair")));
        assertTrue(Files.exists(DIR.resolve("config/simplytemp-common.toml")));
        assertTrue(Files.exists(DIR.resolve("config/simplytemp-client.toml")));
    }

    @Test
    void temperatureTickMovesEnvAndSyncsClient() {
        // After 19 ticks the key is still absent and it appears on the 20th, so the first update
        // happens on the 20th tick.
        play("tick 19");
        assertFalse(data().contains("simplytemp_env"));
        play("tick 1");
        assertEquals(33.6F, data().getFloat("simplytemp_env"), 0.001F); // 36 toward 20 by 15% of 16
        assertEquals(36.0F, data().getFloat("simplytemp_body"));
        // The client player's copy matches on the same tick, so the sync packet goes out in the
        // same update.
        assertEquals(33.6F, Minecraft.m_91087_().f_91074_.getPersistentData().getFloat("simplytemp_env"), 0.001F);
    }

    @Test
    void wornClothingGetsWetInWater() {
        wear(stack("simplytemp:wool_hat"));
        play("setblock 0 64 0 water", "tick 20");
        assertEquals(25.0F, wornTag().getFloat("st_wetness"), 0.001F);
    }

    private net.minecraft.nbt.CompoundTag wornTag() {
        return top.theillusivec4.curios.api.CuriosApi.getCuriosHelper().getEquippedCurios(game.player).get().getStackInSlot(0).getTag();
    }

    /**
     * One of the two sticks is used and gives 100 ticks of fuel; the save and load round trips
     * check that the fuel time survives the block entity being written and read back.
     */
    @Test
    void heaterBurnsFuelFillsAirAndGoesOut() {
        assertTrue(play("place 0 64 2 simplytemp:heater").contains("facing=north"));
        assertTrue(play("hold stick 2", "use 0 64 2").contains("holding 1 minecraft:stick"));
        assertTrue(play("block 0 64 2").contains("FuelTime=100"));
        assertTrue(play("saveload 0 64 2").contains("FuelTime=100"));
        play("tick 1", "saveload 0 64 2", "tick 50");
        // Worked number: 100, minus 1 tick before the save, minus 50 after it, leaves 49.
        assertTrue(play("saveload 0 64 2").contains("FuelTime=49")); // burning is saved, not only refuelling
        assertTrue(play("block 0 64 2").contains("lit=true"));
        assertTrue(play("block 0 64 3").contains("simplytemp:hot_air[heat_sources=5]"));
        assertTrue(play("animate 0 64 2").contains("particle minecraft:flame"));
        play("tick 300");
        // The 49 ticks left run out well inside 300, so the heater is unlit and the scan around it
        // finds only the heater, which means its hot air was cleared.
        assertEquals("simplytemp:heater[lit=false,facing=north] x1\n", play("scan 0 64 2 12"));
    }

    @Test
    void coolerTakesIceAndFillsCoolAir() {
        play("place 0 64 2 simplytemp:cooler", "gamemode creative", "hold snowball", "use 0 64 2");
        assertTrue(play("block 0 64 2").contains("FuelTime=400"));
        assertTrue(play("tick 1", "block 0 64 4").contains("simplytemp:cool_air[cold_sources="));
        // 400 from one snowball, minus 1 tick and then 10 more, gives 389.
        assertTrue(play("saveload 0 64 2", "tick 10", "saveload 0 64 2").contains("FuelTime=389"));
        assertTrue(play("use 0 64 2").contains("holding 1 minecraft:snowball")); // not used up in creative
    }

    @Test
    void naturalSourceSpreadsOnlyWhenLit() {
        assertEquals("minecraft:furnace[lit=false] x1\n", play("setblock 0 64 4 furnace", "scan 0 64 4 3").lines().skip(1).findFirst().get() + "\n");
        assertTrue(play("setblock 0 64 4 furnace[lit=true]", "block 0 64 5").contains("simplytemp:hot_air"));
        // Setting the block to air fires no break event, so here the onRemove hook in
        // BlockBehaviourMixin is what clears the furnace's air.
        assertTrue(play("setblock 0 64 4 air", "block 0 64 5").contains("0 64 5 is minecraft:air")); // removed without a break
        play("setblock 30 64 30 furnace[lit=true]", "setblock 45 64 30 furnace[lit=true]", "break 30 64 30");
        // x 36 is 6 blocks from the broken furnace and 9 from the one at x 45, so any hot air
        // there must belong to the furnace still standing.
        assertTrue(play("block 36 64 30").contains("simplytemp:hot_air")); // the far furnace keeps its field
    }

    @Test
    void standingInHotAirRecordsItsHeat() {
        play("setblock 0 64 1 campfire", "tick 1");
        // Reads the heat_sources number out of the block dump at the player's feet.
        float strength = Integer.parseInt(play("block 0 64 0").replaceAll("(?s).*heat_sources=(\\d+).*", "$1"));
        // The recorded heat is the strength out of 16, scaled to 200; a strength of 8, for
        // example, gives 100.
        assertEquals(strength / 16.0F * 200.0F, data().getFloat("st_air_heat"), 0.001F);
        // The tick stamp equals the current game time, so it was written on this tick.
        assertEquals(game.level.getGameTime(), data().getLong("st_air_tick"));
    }

    @Test
    void commandSetsAndChecksTemperature() {
        assertTrue(play("cmd simplytemp body 30").contains("Body temperature set to 30.0"));
        assertTrue(play("cmd simplytemp check").contains("Body: 30.0°C"));
        // The value set by the command also reaches the client player's data.
        assertEquals(30.0F, Minecraft.m_91087_().f_91074_.getPersistentData().getFloat("simplytemp_body"));
    }

    @Test
    void sleepRefusedWhenTooCold() {
        assertTrue(play("biome 0.1", "sleep").contains("too cold to sleep"));
    }

    @Test
    void clothingTooltipArmorAndCurios() {
        String tooltip = play("hold simplytemp:parka 1 55", "tooltip");
        assertTrue(tooltip.contains("Parka"), tooltip);
        assertTrue(tooltip.contains("Cold Protection: +"));
        assertTrue(tooltip.contains("Status: Dry"));
        // The armor slot refuses the hat, yet equipping it from the hand works and plays the
        // leather equip sound.
        assertTrue(play("armor head simplytemp:wool_hat").contains("refused"));
        assertTrue(play("hold simplytemp:wool_hat", "equip").contains("sound minecraft:item.armor.equip_leather"));
    }

    @Test
    void configItemModifierAddsTooltip() throws Exception {
        commonConfig("[equipment]\nitemModifiers = [\"minecraft:leather_boots=5.0\"]\n");
        try {
            assertTrue(play("hold leather_boots", "tooltip").contains("Cold Protection: +5.0"));
        } finally {
            // Restores the default config even when the assertion fails.
            commonConfig(null);
        }
    }

    @Test
    void repairRecipeRepairsFiftyAndWearsTheKit() {
        String out = play("craft simplytemp:sewing_kit simplytemp:parka@70 leather");
        // Damage 70 minus a repair of 50 leaves 20.
        assertTrue(out.contains("result 1 simplytemp:parka (damage 20/"), out);
        // SewingKitItem returns a one-item copy with its damage raised by one, so a fresh kit is
        // left at damage 1; at 20 of 20 it returns an empty stack, which gives 20 repairs per kit.
        assertTrue(out.contains("left in grid [1 simplytemp:sewing_kit (damage 1/20)"), out);
    }

    @Test
    void insulatedBootsWalkOnPowderSnow() {
        assertTrue(play("powdersnow").contains("false"));
        assertTrue(play("hold simplytemp:hiking_boots", "equip", "powdersnow").contains("true"));
    }

    @Test
    void hudShowsBodyFillAndFrost() {
        String hud = play("cmd simplytemp body 20", "hud");
        assertTrue(hud.contains("text \"20.0°C\""), hud);
        assertTrue(hud.contains("blit minecraft:textures/misc/powder_snow_outline.png"));
    }

    @Test
    void renderUsesClothingModels() {
        String out = play("hold simplytemp:long_underwear", "equip", "hold simplytemp:desert_robe", "render");
        assertTrue(out.contains("model ClothingArmorRenderer bones [armorBody, armorRightLeg, armorLeftLeg]"), out);
        assertTrue(out.contains("file simplytemp:geo/clothing/long_underwear.geo.json (exists)"));
        assertTrue(out.contains("item drawn by ClothingItemRenderer"));
    }

    @Test
    void syncPacketRoundTripsToClient() {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        new SyncTemperatureS2CPacket(1.0F, 2.0F, -3.0F).toBytes(buf);
        assertEquals("3f80000040000000c0400000", HexFormat.of().formatHex(buf.array()));
        Supplier<NetworkEvent.Context> context = () -> new NetworkEvent.Context(net.minecraftforge.network.NetworkDirection.PLAY_TO_CLIENT);
        // The packet is rebuilt from the same buffer, so it reads back the bytes just written.
        assertTrue(new SyncTemperatureS2CPacket(buf).handle(context));
        // The third constructor value, -3.0, ends up under the client's st_frozen key.
        assertEquals(-3.0F, Minecraft.m_91087_().f_91074_.getPersistentData().getFloat("st_frozen"));
    }

    @Test
    void creativeTabListsTheModItems() {
        String tab = play("tab");
        // Only the start of the list is checked, so items added after wool_hat don't break the
        // test.
        assertTrue(tab.startsWith("SimplyTemp: [simplytemp:heater, simplytemp:cooler, simplytemp:sewing_kit, simplytemp:wool_hat"), tab);
    }

    @Test
    void configReloadCorrectsAndRebuildsCaches() throws Exception {
        commonConfig("[natural_sources]\nhotBlocks = [\"bad\", \"minecraft:lava:x=20:90\", \"minecraft:fire=99:999\"]\nspreadTickInterval = 500\n");
        try {
            // The out-of-range 500 reads back as 40 after the reload.
            assertEquals(40, com.caltaro.simplytemp.config.SimplyTempConfig.SPREAD_TICK_INTERVAL.get());
            // The entries "bad" and lava are dropped, and fire's 99 and 999 come back as 24 and
            // 200.
            assertEquals(java.util.List.of(new com.caltaro.simplytemp.config.SimplyTempConfig.SourceEntry(
                    net.minecraft.world.level.block.Blocks.FIRE, 24, 200)),
                    com.caltaro.simplytemp.config.SimplyTempConfig.getHotSources());
        } finally {
            commonConfig(null);
        }
        // With the file deleted and reloaded, the default list has nine entries.
        assertEquals(9, com.caltaro.simplytemp.config.SimplyTempConfig.getHotSources().size());
    }
}
