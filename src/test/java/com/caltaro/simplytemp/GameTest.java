package com.caltaro.simplytemp;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ConsoleGame;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import top.theillusivec4.curios.api.CuriosApi;

/** Plays the mod through the console game: a new level and player for each test, the mod loaded once. */
public abstract class GameTest {
    protected static final Path DIR = Path.of("target/test-game");
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    protected ConsoleGame game;

    @BeforeEach
    void newGame() throws Exception {
        ConsoleGame.out = new PrintStream(buffer, true, UTF_8);
        game = new ConsoleGame(DIR);
    }

    /** Runs the lines and returns what they printed. */
    protected String play(String... lines) {
        buffer.reset();
        for (String line : lines) game.run(line);
        return buffer.toString(UTF_8);
    }

    protected CompoundTag data() {
        return game.player.getPersistentData();
    }

    protected static ItemStack stack(String id) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
    }

    /** Wears the stack in a curio slot, as equipping it from use does. */
    protected void wear(ItemStack stack) {
        CuriosApi.equipFromUse(game.player, stack.m_41777_());
    }

    protected int amplifier(MobEffect effect) {
        MobEffectInstance instance = game.player.getActiveEffectsMap().get(effect);
        return instance == null ? -1 : instance.getAmplifier();
    }

    /** Writes the common config file and reloads it; null restores the defaults. */
    protected void commonConfig(String toml) throws Exception {
        Path file = DIR.resolve("config/simplytemp-common.toml");
        if (toml == null) Files.deleteIfExists(file);
        else Files.writeString(file, toml);
        play("reload");
    }
}
