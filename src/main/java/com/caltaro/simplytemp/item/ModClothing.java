/*
 * Registers the mod's items under the simplytemp namespace through one deferred item register: a
 * sewing kit, the clothing items and two robe items. Each entry is a supplier, so no item object
 * exists until register(eventBus) attaches the register and Forge runs item registration. Every
 * clothing entry passes a temperature modifier, a water resistance value, an ArmorItem type and
 * properties to the four-argument ClothingItem constructor, so leg rendering stays off for all of
 * them. The first two numbers decide which tooltip lines each item shows.
 */
package com.caltaro.simplytemp.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModClothing {
    /**
     * Names passed to CLOTHING.register must be unique within this register; Forge rejects a
     * repeated name.
     */
    public static final DeferredRegister<Item> CLOTHING = DeferredRegister.create(
            ForgeRegistries.ITEMS,
            "simplytemp"
    );

    /**
     * Uses the same two Properties calls as the clothing entries, with 1 and 20 as arguments.
     */
    public static final RegistryObject<Item> SEWING_KIT = CLOTHING.register("sewing_kit",
            () -> new SewingKitItem(new Item.Properties().m_41487_(1).m_41499_(20)));

    // ==================== HEADWEAR ====================
    // Cold protection headwear
    public static final RegistryObject<Item> WOOL_HAT = CLOTHING.register("wool_hat",
            () -> new ClothingItem(6.0f, 1.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(110)));
    /**
     * A positive modifier such as 10.0 gives the gold cold-protection line as +10.0, and the 1.0
     * resistance adds Water Resistance: +1.0.
     */
    public static final RegistryObject<Item> BALACLAVA = CLOTHING.register("balaclava",
            () -> new ClothingItem(10.0f, 1.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(165)));
    /**
     * Both of its values reach the tooltip: +14.0 cold protection and Water Resistance: +3.0.
     */
    public static final RegistryObject<Item> FUR_HOOD = CLOTHING.register("fur_hood",
            () -> new ClothingItem(14.0f, 3.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(220)));
    // Heat protection headwear
    public static final RegistryObject<Item> SUN_HAT = CLOTHING.register("sun_hat",
            () -> new ClothingItem(-6.0f, 0.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(80)));
    /**
     * Negative modifiers are listed by absolute value under heat protection, so -10.0 shows as
     * +10.0; its water resistance of 0 adds no water line.
     */
    public static final RegistryObject<Item> DESERT_HEADWRAP = CLOTHING.register("desert_headwrap",
            () -> new ClothingItem(-10.0f, 0.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(120)));
    /**
     * -8.0 appears as +8.0 heat protection.
     */
    public static final RegistryObject<Item> STRAW_HAT = CLOTHING.register("straw_hat",
            () -> new ClothingItem(-8.0f, 0.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(60)));
    /**
     * -4.0 appears as +4.0 heat protection, with no water line.
     */
    public static final RegistryObject<Item> COTTON_BANDANA = CLOTHING.register("cotton_bandana",
            () -> new ClothingItem(-4.0f, 0.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(80)));

    // ==================== TOP - CHESTPLATE ====================
    // Base layer
    public static final RegistryObject<Item> WOOL_UNDERSHIRT = CLOTHING.register("wool_undershirt",
            () -> new ClothingItem(6.0f, 1.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(120)));
    /**
     * The 10.0 modifier appears as +10.0 cold protection, with Water Resistance: +1.0.
     */
    public static final RegistryObject<Item> THERMAL_UNDERSHIRT = CLOTHING.register("thermal_undershirt",
            () -> new ClothingItem(10.0f, 1.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(180)));
    /**
     * Negative modifier with zero resistance, so its tooltip has only the red heat-protection line
     * besides condition and status.
     */
    public static final RegistryObject<Item> LINEN_SHIRT = CLOTHING.register("linen_shirt",
            () -> new ClothingItem(-4.0f, 0.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(90)));
    /**
     * -6.0 appears as +6.0 heat protection.
     */
    public static final RegistryObject<Item> SILK_SHIRT = CLOTHING.register("silk_shirt",
            () -> new ClothingItem(-6.0f, 0.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(110)));
    /**
     * -5.0 appears as +5.0 heat protection.
     */
    public static final RegistryObject<Item> TANK_TOP = CLOTHING.register("tank_top",
            () -> new ClothingItem(-5.0f, 0.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(80)));

    // Outerwear
    public static final RegistryObject<Item> FLEECE_SWEATER = CLOTHING.register("fleece_sweater",
            () -> new ClothingItem(8.0f, 1.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(150)));
    /**
     * 12.0 and 2.0 give +12.0 cold protection and Water Resistance: +2.0.
     */
    public static final RegistryObject<Item> DOWN_VEST = CLOTHING.register("down_vest",
            () -> new ClothingItem(12.0f, 2.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(200)));
    /**
     * 14.0 and 2.0 give +14.0 cold protection and Water Resistance: +2.0.
     */
    public static final RegistryObject<Item> WOOL_COAT = CLOTHING.register("wool_coat",
            () -> new ClothingItem(14.0f, 2.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(240)));
    /**
     * Highest modifier in this register: the tooltip shows +20.0 cold protection and Water
     * Resistance: +5.0.
     */
    public static final RegistryObject<Item> PARKA = CLOTHING.register("parka",
            () -> new ClothingItem(20.0f, 5.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(450)));

    // Windbreaker - light jacket with water resistance
    public static final RegistryObject<Item> LIGHT_JACKET = CLOTHING.register("light_jacket",
            () -> new ClothingItem(6.0f, 3.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(200)));

    // Desert robes
    public static final RegistryObject<Item> DESERT_ROBE = CLOTHING.register("desert_robe",
            () -> new RobeItem(-14.0f, 0.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(220)));
    /**
     * Built as RobeItem instead of ClothingItem, but with the same four arguments: modifier, water
     * resistance, armor type and properties.
     */
    public static final RegistryObject<Item> KAFTAN = CLOTHING.register("kaftan",
            () -> new RobeItem(-12.0f, 0.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(180)));

    // ==================== BOTTOM - LEGGINGS ====================
    // Base layer underwear
    public static final RegistryObject<Item> LONG_UNDERWEAR = CLOTHING.register("long_underwear",
            () -> new ClothingItem(6.0f, 0.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(100)));
    /**
     * With a water resistance of 0 the tooltip adds no water line, while the 10.0 modifier still
     * shows as cold protection.
     */
    public static final RegistryObject<Item> THERMAL_LONG_UNDERWEAR = CLOTHING.register("thermal_long_underwear",
            () -> new ClothingItem(10.0f, 0.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(160)));

    // Cold-weather pants
    public static final RegistryObject<Item> WOOL_PANTS = CLOTHING.register("wool_pants",
            () -> new ClothingItem(8.0f, 1.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(140)));
    /**
     * Highest leggings values here: +14.0 cold protection and Water Resistance: +4.0.
     */
    public static final RegistryObject<Item> SNOW_PANTS = CLOTHING.register("snow_pants",
            () -> new ClothingItem(14.0f, 4.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(380)));

    // Heat protection / light legwear
    public static final RegistryObject<Item> LIGHT_PANTS = CLOTHING.register("light_pants",
            () -> new ClothingItem(4.0f, 0.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(150)));
    /**
     * -8.0 appears as +8.0 heat protection.
     */
    public static final RegistryObject<Item> LINEN_TROUSERS = CLOTHING.register("linen_trousers",
            () -> new ClothingItem(-8.0f, 0.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(110)));
    /**
     * -6.0 appears as +6.0 heat protection.
     */
    public static final RegistryObject<Item> SHORTS = CLOTHING.register("shorts",
            () -> new ClothingItem(-6.0f, 0.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(90)));
    /**
     * -9.0 appears as +9.0 heat protection.
     */
    public static final RegistryObject<Item> HAREM_PANTS = CLOTHING.register("harem_pants",
            () -> new ClothingItem(-9.0f, 0.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(120)));

    // ==================== FEET - BOOTS ====================
    // Socks
    public static final RegistryObject<Item> WOOL_SOCKS = CLOTHING.register("wool_socks",
            () -> new ClothingItem(4.0f, 0.0f, ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1).m_41499_(90)));

    // Boots: cold +6-12
    public static final RegistryObject<Item> HIKING_BOOTS = CLOTHING.register("hiking_boots",
            () -> new ClothingItem(6.0f, 4.0f, ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1).m_41499_(300)));
    /**
     * 12.0 and 5.0 give +12.0 cold protection and Water Resistance: +5.0, against 6.0 and 4.0 for
     * the hiking boots above.
     */
    public static final RegistryObject<Item> INSULATED_BOOTS = CLOTHING.register("insulated_boots",
            () -> new ClothingItem(12.0f, 5.0f, ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1).m_41499_(400)));

    // Heat protection footwear
    public static final RegistryObject<Item> LIGHT_SANDALS = CLOTHING.register("light_sandals",
            () -> new ClothingItem(-6.0f, 0.0f, ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1).m_41499_(120)));
    /**
     * The tooltip checks are independent, so the negative modifier shows +4.0 heat protection and
     * the 1.0 resistance still adds a water line.
     */
    public static final RegistryObject<Item> DESERT_BOOTS = CLOTHING.register("desert_boots",
            () -> new ClothingItem(-4.0f, 1.0f, ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1).m_41499_(250)));

    // ==================== VARIOUS - trinket ====================
    // Gloves and mittens
    public static final RegistryObject<Item> FINGERLESS_GLOVES = CLOTHING.register("fingerless_gloves",
            () -> new ClothingItem(3.0f, 0.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(100)));
    /**
     * The gloves and mittens pass the CHESTPLATE type, which only reaches the ArmorItem
     * superclass; ClothingItem reports the main hand and refuses vanilla equip checks, so these
     * items rely on the Curios path like every other clothing entry.
     */
    public static final RegistryObject<Item> GLOVES = CLOTHING.register("gloves",
            () -> new ClothingItem(6.0f, 1.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(140)));
    /**
     * 10.0 and 1.0 give +10.0 cold protection and Water Resistance: +1.0.
     */
    public static final RegistryObject<Item> MITTENS = CLOTHING.register("mittens",
            () -> new ClothingItem(10.0f, 1.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(160)));
    /**
     * 14.0 and 2.0 give +14.0 cold protection and Water Resistance: +2.0.
     */
    public static final RegistryObject<Item> FUR_MITTENS = CLOTHING.register("fur_mittens",
            () -> new ClothingItem(14.0f, 2.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(220)));
    /**
     * The only negative modifier in the glove group: -3.0 shows as +3.0 heat protection.
     */
    public static final RegistryObject<Item> SUN_GLOVES = CLOTHING.register("sun_gloves",
            () -> new ClothingItem(-3.0f, 0.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(100)));

    // ==================== MATERIAL CLOTHING ====================
    public static final RegistryObject<Item> RABBIT_FUR_HAT = CLOTHING.register("rabbit_fur_hat",
            () -> new ClothingItem(5.0f, 1.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(85)));
    /**
     * 10.0 and 2.0 give +10.0 cold protection and Water Resistance: +2.0.
     */
    public static final RegistryObject<Item> HEAVY_HIDE_COAT = CLOTHING.register("heavy_hide_coat",
            () -> new ClothingItem(10.0f, 2.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(150)));
    /**
     * 7.0 appears as +7.0 cold protection, with Water Resistance: +1.0.
     */
    public static final RegistryObject<Item> FUR_LINED_PANTS = CLOTHING.register("fur_lined_pants",
            () -> new ClothingItem(7.0f, 1.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(120)));
    /**
     * 4.0 appears as +4.0 cold protection, with Water Resistance: +1.0.
     */
    public static final RegistryObject<Item> WOOL_LINED_BOOTS = CLOTHING.register("wool_lined_boots",
            () -> new ClothingItem(4.0f, 1.0f, ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1).m_41499_(110)));
    /**
     * -5.0 appears as +5.0 heat protection.
     */
    public static final RegistryObject<Item> WOVEN_STRAW_HAT = CLOTHING.register("woven_straw_hat",
            () -> new ClothingItem(-5.0f, 0.0f, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41499_(60)));
    /**
     * -8.0 appears as +8.0 heat protection.
     */
    public static final RegistryObject<Item> NOMADS_LINEN_TUNIC = CLOTHING.register("nomads_linen_tunic",
            () -> new ClothingItem(-8.0f, 0.0f, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41499_(100)));
    /**
     * -6.0 appears as +6.0 heat protection.
     */
    public static final RegistryObject<Item> LOOSE_LINEN_TROUSERS = CLOTHING.register("loose_linen_trousers",
            () -> new ClothingItem(-6.0f, 0.0f, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41499_(80)));
    /**
     * -3.0 appears as +3.0 heat protection.
     */
    public static final RegistryObject<Item> LEATHER_SANDALS = CLOTHING.register("leather_sandals",
            () -> new ClothingItem(-3.0f, 0.0f, ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1).m_41499_(90)));

    /**
     * Call this once with the mod event bus during setup. Until then none of the suppliers above
     * run, and get() on any field in this class fails.
     */
    public static void register(IEventBus eventBus) {
        // Attaches the register to the bus so that Forge creates each item from its supplier
        // during item registration.
        CLOTHING.register(eventBus);
    }

}
