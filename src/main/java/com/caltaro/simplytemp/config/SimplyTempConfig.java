/*
 * Defines a client spec holding the display unit and a common spec holding heat and cold source
 * lists, the spread interval, environment values and item modifiers, all built in one static
 * block. The three list values are parsed on first use into cached lists and a map. The load and
 * reload handlers clear those caches only for the common spec, so the next getter call parses the
 * current values. Block entries become SourceEntry records with clamped radius and strength, item
 * entries become float modifiers, and entries that fail to parse or name an unknown id are
 * dropped.
 */
package com.caltaro.simplytemp.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Subscribed on the mod bus, which is where the config Loading and Reloading events reach the two
 * handlers below.
 */
@Mod.EventBusSubscriber(modid = "simplytemp", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimplyTempConfig {
    /**
     * CLIENT_BUILDER only builds the display section, and CLIENT_SPEC is a separate object from
     * SPEC, so client config events fail the spec comparison in the handlers and leave the caches
     * alone.
     */
    public static final ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ForgeConfigSpec.BooleanValue USE_CELSIUS;

    /**
     * BUILDER and SPEC carry every other setting; the final fields are assigned in the static
     * block, and the push and pop calls there decide which section each key sits under.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    // Raw string lists from config
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> HOT_BLOCKS;
    /**
     * These hold the raw validated strings; readers go through the getters so that id lookup and
     * clamping apply.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> COLD_BLOCKS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_MODIFIERS;

    // Heat spread settings
    public static final ForgeConfigSpec.IntValue SPREAD_TICK_INTERVAL;

    // Environmental baselines and modifiers
    public static final ForgeConfigSpec.DoubleValue GLOBAL_TEMP_OFFSET;
    public static final ForgeConfigSpec.DoubleValue FROZEN_BIOME_TEMP;
    public static final ForgeConfigSpec.DoubleValue DESERT_BIOME_TEMP;
    public static final ForgeConfigSpec.DoubleValue WARM_BIOME_TEMP;
    public static final ForgeConfigSpec.DoubleValue TEMPERATE_BIOME_TEMP;
    public static final ForgeConfigSpec.DoubleValue RAIN_TEMP_DROP;
    public static final ForgeConfigSpec.DoubleValue NIGHT_TEMP_DROP;
    public static final ForgeConfigSpec.DoubleValue ALTITUDE_TEMP_DROP;
    public static final ForgeConfigSpec.DoubleValue WIND_CHILL_SNOW;
    public static final ForgeConfigSpec.DoubleValue WIND_CHILL_THUNDER;
    public static final ForgeConfigSpec.DoubleValue MIN_SLEEP_TEMP;
    public static final ForgeConfigSpec.DoubleValue MAX_SLEEP_TEMP;

    // ── Parsed caches (cleared on config load/reload, rebuilt lazily) ──────

    /** A single parsed heat or cold source. */
    public record SourceEntry(Block block, int radius, int strength) {}

    /**
     * Volatile so a null written by invalidateCache is seen by the next getter on any thread. Each
     * getter copies the field into a local, parses only when it is null and returns the local, so
     * it never returns null even if a reload clears the field in between; two callers racing may
     * both parse, and the later write is kept.
     */
    private static volatile List<SourceEntry> cachedHot = null;
    private static volatile List<SourceEntry> cachedCold = null;
    private static volatile Map<Item, Float> cachedItems = null;

    /**
     * Callers share the one cached list until the next invalidation.
     */
    public static List<SourceEntry> getHotSources() {
        List<SourceEntry> cached = cachedHot;
        if (cached == null) cachedHot = cached = parseBlocks(HOT_BLOCKS.get());
        return cached;
    }

    public static List<SourceEntry> getColdSources() {
        List<SourceEntry> cached = cachedCold;
        if (cached == null) cachedCold = cached = parseBlocks(COLD_BLOCKS.get());
        return cached;
    }

    /**
     * Built by parseItems, so a later entry for the same item replaces an earlier one in this map.
     */
    public static Map<Item, Float> getItemModifiers() {
        Map<Item, Float> cached = cachedItems;
        if (cached == null) cachedItems = cached = parseItems(ITEM_MODIFIERS.get());
        return cached;
    }

    /**
     * Loading and Reloading both only clear the caches; the getters rebuild them on their next
     * call.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent.Loading event) {
        if (event.getConfig().getSpec() == SPEC) invalidateCache();
    }

    @SubscribeEvent
    public static void onReload(final ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == SPEC) invalidateCache();
    }

    /**
     * Only drops the references; lists and maps already returned to callers keep their old
     * contents.
     */
    private static void invalidateCache() {
        cachedHot = null;
        cachedCold = null;
        cachedItems = null;
    }

    // ── Validators ──────────────────────────────────────────────────────────

    private static boolean validateBlockEntry(Object obj) {
        // Lowercase id with at most one colon, '=', then two unsigned integers.
        // "minecraft:lava=20:90" passes, while "minecraft:lava=20", "a:b:c=1:2" and "x=-1:5" fail.
        // Radius and strength therefore never arrive negative.
        return obj instanceof String s && s.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+=\\d+:\\d+");
    }

    /**
     * Ids follow the same pattern as block entries, followed by an optional minus sign and a
     * decimal with an optional fraction: "minecraft:apple=-2.5" and "x=10" pass, while "x=.5",
     * "x=+3" and "x=1e3" fail.
     */
    private static boolean validateItemEntry(Object obj) {
        return obj instanceof String s && s.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+=-?\\d+(\\.\\d+)?");
    }

    // ── Parsers ─────────────────────────────────────────────────────────────

    private static List<SourceEntry> parseBlocks(List<? extends String> raw) {
        List<SourceEntry> result = new ArrayList<>();
        for (String entry : raw) {
            // Splitting at the last '=' puts everything before it in the id, so
            // "minecraft:lava=20:90" gives id "minecraft:lava" and the numbers "20:90".
            int eq = entry.lastIndexOf('=');
            if (eq < 0) continue;
            String blockId = entry.substring(0, eq).trim();
            // A limit of 2 keeps any extra colon inside the second part, where parseInt then
            // throws and the entry is dropped.
            String[] nums = entry.substring(eq + 1).split(":", 2);
            if (nums.length != 2) continue;

            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockId));
            // Ids that resolve to null or to Blocks.f_50016_ are skipped rather than added.
            if (block == null || block == Blocks.f_50016_) continue;

            try {
                // clamp radius to 1–24 and strength to 1–200
                int radius = Math.max(1, Math.min(24, Integer.parseInt(nums[0].trim())));
                // For example "x:y=30:500" becomes radius 24 and strength 200, and "x:y=0:0"
                // becomes 1 and 1; a digit string too long for an int throws and that entry is
                // skipped.
                int strength = Math.max(1, Math.min(200, Integer.parseInt(nums[1].trim())));
                // Duplicate block entries are both kept, each as its own SourceEntry in list
                // order.
                result.add(new SourceEntry(block, radius, strength));
            } catch (NumberFormatException ignored) {}
        }
        return result;
    }

    /**
     * Same id splitting as parseBlocks, but the modifier is stored without clamping, so
     * "x:y=-40.5" is kept as -40.5.
     */
    private static Map<Item, Float> parseItems(List<? extends String> raw) {
        Map<Item, Float> result = new HashMap<>();
        for (String entry : raw) {
            int eq = entry.lastIndexOf('=');
            if (eq < 0) continue;
            String itemId = entry.substring(0, eq).trim();
            String modifierStr = entry.substring(eq + 1).trim();

            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
            // Unknown ids and those resolving to Items.f_41852_ are skipped.
            if (item == null || item == Items.f_41852_) continue;

            try {
                result.put(item, Float.parseFloat(modifierStr));
            } catch (NumberFormatException ignored) {}
        }
        return result;
    }

    // ── Spec definitions ─────────────────────────────────────────────────────
    static {
        // The push and pop around useCelsius place it under the display section of the client
        // file.
        CLIENT_BUILDER.push("display");
        USE_CELSIUS = CLIENT_BUILDER.comment("true = °C display, false = °F display.")
                .define("useCelsius", true);
        CLIENT_BUILDER.pop();
        CLIENT_SPEC = CLIENT_BUILDER.build();

        // ── Heat & Cold sources ──────────────────────────────────────────────
        BUILDER.push("natural_sources");

        // Stored under natural_sources; defineListAllowEmpty accepts an empty list, in which case
        // getHotSources returns an empty list, and each element must pass validateBlockEntry.
        HOT_BLOCKS = BUILDER
                .comment(
                        "Blocks that radiate heat through connected air (BFS flood-fill).",
                        "Format: \"namespace:block_id=radius:strength\"",
                        "  radius   = BFS steps through open air (1–24)",
                        "  strength = °C at source (1–200). Falls to 1°C at edge of radius.",
                        "Scale ref: 20°C comfortable, 50°C overheating, 100°C heatstroke, 160°C damage."
                )
                .defineListAllowEmpty(
                        "hotBlocks",
                        List.of(
                                "minecraft:lava=20:90",
                                "minecraft:fire=12:70",
                                "minecraft:campfire=14:60",
                                "minecraft:soul_campfire=10:35",
                                "minecraft:magma_block=8:50",
                                "minecraft:blast_furnace=12:80",
                                "minecraft:furnace=10:65",
                                "minecraft:smoker=10:55",
                                "simplytemp:heater=10:70"
                        ),
                        SimplyTempConfig::validateBlockEntry
                );

        // Uses the same validator and parser as hotBlocks, so the 1 to 24 radius and 1 to 200
        // strength clamps apply to cold entries too.
        COLD_BLOCKS = BUILDER
                .comment(
                        "Blocks that chill the air around them.",
                        "Format: \"namespace:block_id=radius:strength\" (same as hotBlocks)",
                        "Scale ref: -15°C frozen biome, -30°C freezing effects, -50°C is the floor.",
                        "Natural ice/snow: keep strengths modest — biome baseline already handles ambient cold.",
                        "simplytemp:cooler is intentionally strong (180) so it can fight the 200°C Nether",
                        "baseline — a sealed cooler room in the Nether should be survivable."
                )
                .defineListAllowEmpty(
                        "coldBlocks",
                        List.of(
                                "minecraft:blue_ice=12:20",
                                "minecraft:packed_ice=10:15",
                                "minecraft:ice=8:10",
                                "minecraft:frosted_ice=6:6",
                                "minecraft:snow_block=4:5",
                                "minecraft:powder_snow=4:5",
                                "minecraft:snow=2:3",
                                "simplytemp:cooler=10:180"
                        ),
                        SimplyTempConfig::validateBlockEntry
                );

        // Also placed inside natural_sources, and values outside 10 to 200 fail the range check.
        SPREAD_TICK_INTERVAL = BUILDER
                .comment("How often (ticks) the BFS spread runs. Default: 40 (2 seconds).")
                .defineInRange("spreadTickInterval", 40, 10, 200);

        // Closes natural_sources so the following values sit under environment.
        BUILDER.pop();

        // ── Environment & Weather ────────────────────────────────────────────
        BUILDER.push("environment");

        // The offset may range from -200 to 200, while each biome baseline below is limited to
        // -100 to 100.
        GLOBAL_TEMP_OFFSET = BUILDER.comment("A global offset applied to the environmental temperature everywhere. Great for winter modpacks. (Default: 0.0)")
                .defineInRange("globalTempOffset", 0.0, -200.0, 200.0);

        FROZEN_BIOME_TEMP = BUILDER.comment("Baseline temperature for snowy/frozen biomes.")
                .defineInRange("frozenBiomeTemp", -15.0, -100.0, 100.0);

        DESERT_BIOME_TEMP = BUILDER.comment("Baseline temperature for desert/savanna biomes.")
                .defineInRange("desertBiomeTemp", 45.0, -100.0, 100.0);

        WARM_BIOME_TEMP = BUILDER.comment("Baseline temperature for warm/badlands biomes.")
                .defineInRange("warmBiomeTemp", 35.0, -100.0, 100.0);
        TEMPERATE_BIOME_TEMP = BUILDER.comment("Baseline temperature for temperate/normal biomes.")
                .defineInRange("temperateBiomeTemp", 20.0, -100.0, 100.0);


        RAIN_TEMP_DROP = BUILDER.comment("How much the temperature drops when it is raining with sky access.")
                .defineInRange("rainTempDrop", 10.0, 0.0, 50.0);

        NIGHT_TEMP_DROP = BUILDER.comment("How much the temperature drops at night with sky access.")
                .defineInRange("nightTempDrop", 10.0, 0.0, 50.0);

        // The rate is per block, so the default 0.1 over 100 blocks gives the 10-degree drop the
        // comment shows.
        ALTITUDE_TEMP_DROP = BUILDER.comment("How much the temperature drops for EVERY block above Y=100. (e.g., 0.1 = -10°C at Y=200)")
                .defineInRange("altitudeTempDrop", 0.1, 0.0, 5.0);

        WIND_CHILL_SNOW = BUILDER.comment("Extra temperature drop applied during a blizzard (raining in a snowy biome with sky access).")
                .defineInRange("windChillSnow", 15.0, 0.0, 100.0);
        WIND_CHILL_THUNDER = BUILDER.comment("Massive extra temperature drop applied during a thunderstorm with sky access.")
                .defineInRange("windChillThunder", 20.0, 0.0, 100.0);

        // Minimum and maximum have different allowed ranges, -50 to 100 and 0 to 200, and nothing
        // here checks that the minimum stays below the maximum.
        MIN_SLEEP_TEMP = BUILDER.comment("The minimum effective temperature (Room Temp + Insulation) required to sleep in a bed.")
                .defineInRange("minSleepTemp", 5.0, -50.0, 100.0);
        MAX_SLEEP_TEMP = BUILDER.comment("The maximum effective temperature (Room Temp - Heat Insulation) allowed to sleep in a bed.")
                .defineInRange("maxSleepTemp", 40.0, 0.0, 200.0);

        BUILDER.pop();

        // ── Equipment modifiers ──────────────────────────────────────────────
        BUILDER.push("equipment");

        // The default list is empty, so getItemModifiers returns an empty map until entries are
        // added.
        ITEM_MODIFIERS = BUILDER
                .comment(
                        "Items that modify temperature when worn in armor or Curios slots.",
                        "Format: \"namespace:item_id=modifier\"",
                        "Positive = cold insulation (keeps you warm). Negative = heat insulation (keeps you cool).",
                        "Values are in °C — a modifier of +10 means clothing resists 10°C of cold.",
                        "Example: \"simplytemp:winter_parka=15.0\""
                )
                .defineListAllowEmpty(
                        "itemModifiers",
                        List.of(),
                        SimplyTempConfig::validateItemEntry
                );

        BUILDER.pop();

        // SPEC is built only after every section is popped; the nulling below leaves all three
        // caches empty, so the first getter call parses from the loaded config.
        SPEC = BUILDER.build();
        cachedHot = null;
        cachedCold = null;
        cachedItems = null;
    }


}
