/*
 * Pins down the numbers the features rest on by driving the console game and reading back settled
 * values. It covers environment temperature for each biome and condition, the body's lower limit
 * and its effects, when sleep is allowed, how worn clothing wets, freezes and dries, which repair
 * grids are rejected, and that the command needs permission.
 */
package com.caltaro.simplytemp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

/** The rules the jobs rest on: environment, body limits, sleep, clothing condition, repair grid, command. */
class TemperatureRulesTest extends GameTest {

    /** Plays the lines, then long enough for the environment to settle, and returns it. */
    private float envAfter(String... lines) {
        play(lines);
        // The test takes 600 ticks as long enough for the environment to reach its target, so each
        // check compares a settled value within 0.01.
        play("tick 600");
        return data().getFloat("simplytemp_env");
    }

    @Test
    void biomeBaselines() {
        assertEquals(-15.0F, envAfter("biome 0.1"), 0.01F);
        assertEquals(45.0F, envAfter("biome 1.6"), 0.01F);
        assertEquals(35.0F, envAfter("biome 1.2"), 0.01F);
        assertEquals(20.0F, envAfter("biome 0.8"), 0.01F);
    }

    @Test
    void altitudeWeatherAndNightUnderOpenSky() throws Exception {
        assertEquals(10.0F, envAfter("tp 0 200 0"), 0.01F);
        // @BeforeEach runs once per test, so newGame is called by hand to give each condition a
        // fresh level and player.
        newGame();
        assertEquals(10.0F, envAfter("weather rain"), 0.01F);
        newGame();
        // Rain alone takes 20 down to 10, yet in the 0.1 biome it takes -15 down to -40, so the
        // rain drop is not a fixed offset.
        assertEquals(-40.0F, envAfter("biome 0.1", "weather rain"), 0.01F);
        newGame();
        assertEquals(-10.0F, envAfter("weather thunder"), 0.01F);
        newGame();
        assertEquals(10.0F, envAfter("time night"), 0.01F);
        newGame();
        assertEquals(20.0F, envAfter("time night", "setblock 0 70 0 stone"), 0.01F);
    }

    @Test
    void standingInWaterCools() {
        assertEquals(5.0F, envAfter("setblock 0 64 0 water"), 0.01F);
    }

    @Test
    void bodyIsHeldAtItsLowerLimitWithColdEffects() {
        String out = play("cmd simplytemp body 20", "tick 20");
        // The command sets 20, but 20 ticks later the body reads 26, the lower limit it is held
        // at.
        assertEquals(26.0F, data().getFloat("simplytemp_body"));
        assertEquals(3, amplifier(MobEffects.MOVEMENT_SLOWDOWN));
        assertTrue(out.contains("hurt by freeze"), out);
    }

    @Test
    void sleepNeedsInsulationInTheColdAndLightClothesInTheHeat() throws Exception {
        assertTrue(play("biome 0.1", "hold simplytemp:fur_hood", "equip", "hold simplytemp:parka", "equip", "sleep").contains("slept"));
        newGame();
        assertTrue(play("biome 1.6", "sleep").contains("too hot to sleep"));
        assertTrue(play("hold simplytemp:desert_robe", "equip", "hold simplytemp:sun_hat", "equip", "sleep").contains("slept"));
    }

    @Test
    void wetClothingFreezesInTheColdAndDriesInTheNether() {
        wear(stack("simplytemp:wool_hat"));
        // The hat soaks for 20 ticks in water; then the water is removed and 600 ticks pass in the
        // 0.1 biome.
        play("setblock 0 64 0 water", "tick 20", "setblock 0 64 0 air", "biome 0.1", "tick 600");
        CompoundTag tag = wornTag();
        assertTrue(tag.getFloat("st_frozen") > 0.0F, tag.toString());
        play("dimension nether", "tick 20");
        assertEquals(0.0F, wornTag().getFloat("st_wetness"));
        assertEquals(0.0F, wornTag().getFloat("st_frozen"));
    }

    private CompoundTag wornTag() {
        return CuriosApi.getCuriosHelper().getEquippedCurios(game.player).get().getStackInSlot(0).getTag();
    }

    @Test
    void repairGridRejectsSecondMaterialUndamagedClothingAndSmallGrids() {
        assertFalse(play("craft simplytemp:sewing_kit simplytemp:parka@70 leather leather").contains("result"));
        assertFalse(play("craft simplytemp:sewing_kit simplytemp:parka leather").contains("result"));
        assertFalse(new com.caltaro.simplytemp.recipe.ClothingRepairRecipe(null, null).m_8004_(1, 2));
    }

    @Test
    void commandNeedsPermission() {
        // At permission level 1 the simplytemp node fails its requirement, so the dispatcher
        // reports an unknown command and no body key is written.
        assertTrue(play("op 1", "cmd simplytemp body 30").contains("Unknown command"));
        assertFalse(data().contains("simplytemp_body"));
    }
}
