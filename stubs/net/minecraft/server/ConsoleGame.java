// Stand-in for the Minecraft 1.20.1 game (not the real game): loads the mod once, holds one level and one player,
// and plays one console command a line, printing what happens.
package net.minecraft.server;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class ConsoleGame {
    /** Where the game and its stand-ins print what happens. */
    public static PrintStream out = System.out;
    /** The mod is loaded once per process, as the game does. */
    private static ModLoader loader;
    private static final Map<String, String> USAGE = new TreeMap<>(Map.ofEntries(
            Map.entry("tick", "tick N"), Map.entry("biome", "biome <base temperature>"),
            Map.entry("weather", "weather clear|rain|thunder"), Map.entry("time", "time day|night"),
            Map.entry("dimension", "dimension overworld|nether"), Map.entry("tp", "tp X Y Z"),
            Map.entry("setblock", "setblock X Y Z <id>[prop=value,...]"), Map.entry("place", "place X Y Z <item>"),
            Map.entry("break", "break X Y Z"), Map.entry("use", "use X Y Z"), Map.entry("block", "block X Y Z"),
            Map.entry("scan", "scan X Y Z R"), Map.entry("animate", "animate X Y Z"), Map.entry("saveload", "saveload X Y Z"),
            Map.entry("hold", "hold <item> [count] [damage]"), Map.entry("give", "give <item> [count] [damage]"),
            Map.entry("armor", "armor <head|chest|legs|feet> <item>"), Map.entry("equip", "equip"),
            Map.entry("tooltip", "tooltip"), Map.entry("craft", "craft <item>[@damage] ..."), Map.entry("sleep", "sleep"),
            Map.entry("powdersnow", "powdersnow"), Map.entry("op", "op <level>"),
            Map.entry("gamemode", "gamemode creative|survival"), Map.entry("cmd", "cmd <command line>"),
            Map.entry("data", "data"), Map.entry("effects", "effects"), Map.entry("hud", "hud [W H]"),
            Map.entry("render", "render"), Map.entry("reload", "reload"), Map.entry("tab", "tab")));

    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer(level, new BlockPos(0, 64, 0));

    /** A new level and player; the first game of the process also loads the mod, with its configs in gameDir/config. */
    public ConsoleGame(Path gameDir) throws Exception {
        if (loader == null) {
            loader = new ModLoader(gameDir.resolve("config"));
            loader.load();
        }
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
    }

    public static void main(String[] args) throws Exception {
        ConsoleGame game = new ConsoleGame(Path.of(args.length > 0 ? args[0] : "run"));
        out.println("SimplyTemp loaded. One command a line; 'help' lists them.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.run(line);
        }
    }

    /** Plays one command line; a wrong command or argument prints its usage. */
    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        if (a[0].isEmpty()) return;
        try {
            if (!command(a, line.trim())) out.println("Usage: " + (USAGE.containsKey(a[0]) ? USAGE.get(a[0]) : String.join(" | ", USAGE.keySet())));
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            out.println("Usage: " + USAGE.getOrDefault(a[0], String.join(" | ", USAGE.keySet())));
        }
    }

    private boolean command(String[] a, String line) {
        switch (a[0]) {
            case "tick" -> {
                int n = Integer.parseInt(a[1]);
                for (int i = 0; i < n; i++) tick();
                out.println("ticked " + n + ", game time " + level.getGameTime());
            }
            case "biome" -> {
                level.setBiomeTemperature(Float.parseFloat(a[1]));
                out.println("biome base temperature " + a[1]);
            }
            case "weather" -> {
                if (!List.of("clear", "rain", "thunder").contains(a[1])) return false;
                level.setWeather(!a[1].equals("clear"), a[1].equals("thunder"));
                out.println("weather " + a[1]);
            }
            case "time" -> {
                if (!List.of("day", "night").contains(a[1])) return false;
                level.setNight(a[1].equals("night"));
                out.println("time " + a[1]);
            }
            case "dimension" -> {
                if (!List.of("overworld", "nether").contains(a[1])) return false;
                level.setDimension(a[1].equals("nether") ? Level.NETHER : Level.OVERWORLD);
                out.println("dimension " + a[1]);
            }
            case "tp" -> {
                player.setPos(pos(a));
                out.println("player at " + player.blockPosition());
            }
            case "setblock" -> {
                level.m_7731_(pos(a), state(a[4]), 3);
                out.println(pos(a) + " is " + level.getBlockState(pos(a)));
            }
            case "place" -> {
                if (!(item(a[4]) instanceof BlockItem blockItem)) return false;
                boolean placed = blockItem.place(level, pos(a), player, new ItemStack(blockItem));
                out.println(placed ? pos(a) + " is " + level.getBlockState(pos(a)) : "cannot place at " + pos(a));
            }
            case "break" -> {
                BlockState state = level.getBlockState(pos(a));
                MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos(a), state, player));
                // The block becomes air whatever happened to the posted event, while Forge leaves
                // a block in place when its BreakEvent is cancelled.
                level.m_7731_(pos(a), Blocks.f_50016_.m_49966_(), 3);
                out.println("broke " + state);
            }
            case "use" -> {
                BlockState state = level.getBlockState(pos(a));
                out.println("use " + state + ": " + state.m_60734_().m_6227_(state, level, pos(a), player, InteractionHand.MAIN_HAND, new BlockHitResult(pos(a))));
                out.println("holding " + player.m_21120_(InteractionHand.MAIN_HAND));
            }
            case "block" -> {
                BlockEntity blockEntity = level.m_7702_(pos(a));
                out.println(pos(a) + " is " + level.getBlockState(pos(a)) + (blockEntity != null ? " " + blockEntity.m_187482_() : ""));
            }
            case "scan" -> scan(pos(a), Integer.parseInt(a[4]));
            case "animate" -> {
                BlockState state = level.getBlockState(pos(a));
                state.m_60734_().m_214162_(state, level, pos(a), () -> 0.0);
            }
            case "saveload" -> {
                BlockEntity old = level.m_7702_(pos(a));
                if (old == null) return false;
                level.save();
                BlockEntity loaded = old.getType().m_155264_(pos(a), level.getBlockState(pos(a)));
                loaded.m_142466_(level.savedBlockEntity(pos(a)));
                level.setBlockEntity(loaded);
                out.println("saved and loaded " + loaded.m_187482_());
            }
            case "hold" -> {
                player.setItemInHand(InteractionHand.MAIN_HAND, stack(a));
                out.println("holding " + player.m_21120_(InteractionHand.MAIN_HAND));
            }
            case "give" -> out.println(player.getInventory().add(stack(a)) ? "gave " + stack(a) : "inventory full");
            case "armor" -> {
                EquipmentSlot slot = EquipmentSlot.valueOf(a[1].toUpperCase());
                if (slot.ordinal() < EquipmentSlot.FEET.ordinal()) return false;
                ItemStack stack = new ItemStack(item(a[2]));
                if (!stack.getItem().canEquip(stack, slot, player)) {
                    out.println("refused: " + stack.getItem() + " does not go in the " + a[1] + " slot");
                } else {
                    player.getInventory().setItem(Inventory.ARMOR_START + slot.ordinal() - EquipmentSlot.FEET.ordinal(), stack);
                    out.println("wearing " + stack + " on " + a[1]);
                }
            }
            case "equip" -> {
                ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
                Item item = held.getItem();
                out.println(CuriosApi.equipFromUse(player, held) ? "equipped " + item + " in a curio slot" : "cannot equip " + held);
            }
            case "tooltip" -> player.m_21120_(InteractionHand.MAIN_HAND).getTooltipLines(player, TooltipFlag.NORMAL).forEach(out::println);
            case "craft" -> craft(a);
            case "sleep" -> {
                PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player);
                MinecraftForge.EVENT_BUS.post(event);
                out.println(event.getResultStatus() == null ? "slept" : "cannot sleep: " + event.getResultStatus());
            }
            case "powdersnow" -> out.println("can walk on powder snow: " + PowderSnowBlock.canEntityWalkOnPowderSnow(player));
            case "op" -> {
                player.permissionLevel = Integer.parseInt(a[1]);
                out.println("permission level " + player.permissionLevel);
            }
            case "gamemode" -> {
                if (!List.of("creative", "survival").contains(a[1])) return false;
                player.creative = a[1].equals("creative");
                out.println("game mode " + a[1]);
            }
            case "cmd" -> Commands.performCommand(loader.dispatcher, new CommandSourceStack(player), line.substring(3).trim());
            case "data" -> {
                out.println("server " + player.getPersistentData());
                out.println("client " + Minecraft.m_91087_().f_91074_.getPersistentData());
            }
            case "effects" -> {
                player.getActiveEffectsMap().values().forEach(out::println);
                out.printf("health %.1f%n", player.getHealth());
            }
            case "hud" -> {
                int width = a.length > 2 ? Integer.parseInt(a[1]) : 320;
                int height = a.length > 2 ? Integer.parseInt(a[2]) : 240;
                loader.overlays.getOverlays().forEach((id, overlay) -> {
                    out.println("overlay " + id);
                    overlay.render(new ForgeGui(), new GuiGraphics(), 0.0F, width, height);
                });
            }
            case "render" -> render();
            case "reload" -> {
                loader.loadConfigs(true);
                out.println("configs reloaded");
            }
            case "tab" -> {
                ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.byName(Registries.f_279569_.m_135782_());
                for (CreativeModeTab tab : tabs.getValues()) {
                    out.println(tab.getDisplayName().getString() + ": " + tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
                }
            }
            case "help" -> USAGE.values().forEach(out::println);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** One game tick: the level, then the player, who is inside the blocks at feet and head. */
    public void tick() {
        level.tick();
        player.tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        for (BlockPos pos : List.of(player.blockPosition(), player.blockPosition().m_7494_())) {
            BlockState state = level.getBlockState(pos);
            state.m_60734_().m_7892_(state, level, pos, player);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        player.tickEffects();
    }

    private void scan(BlockPos center, int radius) {
        Map<String, Integer> counts = new TreeMap<>();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockState state = level.getBlockState(center.m_7918_(x, y, z));
                    if (!state.m_60795_() && !state.is(Blocks.STONE)) counts.merge(state.toString(), 1, Integer::sum);
                }
            }
        }
        if (counts.isEmpty()) out.println("only air and stone");
        counts.forEach((state, count) -> out.println(state + " x" + count));
    }

    private void craft(String[] a) {
        TransientCraftingContainer grid = new TransientCraftingContainer(3, 3);
        for (int i = 1; i < a.length; i++) {
            String[] part = a[i].split("@");
            ItemStack stack = new ItemStack(item(part[0]));
            if (part.length > 1) stack.m_41721_(Integer.parseInt(part[1]));
            grid.setItem(i - 1, stack);
        }
        for (Recipe<Container> recipe : loader.recipes) {
            if (!recipe.m_5818_(grid, level)) continue;
            out.println("result " + recipe.m_5874_(grid, null));
            out.println("left in grid " + recipe.m_7457_(grid).stream().filter(s -> !s.isEmpty()).toList());
            return;
        }
        out.println("no recipe matches");
    }

    /** Draws each curio-worn item through its registered renderer, then the held item through its custom renderer. */
    private void render() {
        RenderLayerParent<LivingEntity, HumanoidModel<LivingEntity>> parent = () -> new HumanoidModel<>();
        MultiBufferSource buffers = renderType -> null;
        CuriosApi.getCuriosHelper().getEquippedCurios(player).ifPresent(curios -> {
            for (int i = 0; i < curios.getSlots(); i++) {
                ItemStack stack = curios.getStackInSlot(i);
                if (stack.isEmpty()) continue;
                out.println("worn " + stack.getItem());
                SlotContext context = new SlotContext("curio", player, i, false, true);
                CuriosRendererRegistry.getRenderer(stack.getItem()).ifPresent(renderer -> renderer.render(stack, context, new PoseStack(),
                        parent, buffers, 15728880, 0, 0, 0, 0, 0, 0));
            }
        });
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        if (held.isEmpty()) return;
        out.println("held " + held.getItem());
        var renderer = IClientItemExtensions.of(held).getCustomRenderer();
        if (renderer == null) {
            out.println("drawn as a plain item");
        } else {
            renderer.m_108829_(held, ItemDisplayContext.GUI, new PoseStack(), buffers, 15728880, 0);
        }
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    private static Item item(String id) {
        ResourceLocation key = new ResourceLocation(id);
        if (!ForgeRegistries.ITEMS.containsKey(key)) throw new IllegalArgumentException("Unknown item " + id);
        return ForgeRegistries.ITEMS.getValue(key);
    }

    private static ItemStack stack(String[] a) {
        ItemStack stack = new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
        if (a.length > 3) stack.m_41721_(Integer.parseInt(a[3]));
        return stack;
    }

    /** A block id with optional [prop=value,...]. */
    private static BlockState state(String text) {
        int bracket = text.indexOf('[');
        ResourceLocation key = new ResourceLocation(bracket < 0 ? text : text.substring(0, bracket));
        if (!ForgeRegistries.BLOCKS.containsKey(key)) throw new IllegalArgumentException("Unknown block " + key);
        Block block = ForgeRegistries.BLOCKS.getValue(key);
        BlockState state = block.m_49966_();
        if (bracket < 0) return state;
        for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
            String[] kv = pair.split("=");
            Property<?> property = block.getStateDefinition().getProperties().stream()
                    .filter(p -> p.getName().equals(kv[0])).findFirst().orElseThrow(IllegalArgumentException::new);
            state = with(state, property, kv[1]);
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        return state.m_61124_(property, property.getValue(value).orElseThrow(IllegalArgumentException::new));
    }
}
