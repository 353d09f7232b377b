// Stand-in for Forge 47's mod loader (not the real library): finds the mods on the class path and starts them as Forge does.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ConsoleGame;
import net.minecraft.world.Container;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.Inject;

public class ModLoader {
    private static final List<String> REGISTRY_ORDER = List.of("block", "item", "block_entity_type", "recipe_serializer", "creative_mode_tab");
    public final IEventBus modBus = new EventBus();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
    public final List<Recipe<Container>> recipes = new ArrayList<>();
    private final Path configDir;
    private final ClassLoader loader = Thread.currentThread().getContextClassLoader();

    public ModLoader(Path configDir) {
        this.configDir = configDir;
    }

    /** Construction, registries, configs, setup, client overlays, resources, mixins, then commands. */
    public void load() throws IOException, ReflectiveOperationException {
        Items.f_41852_.getMaxDamage(); // the vanilla blocks and items come first
        List<Path> roots = modRoots();
        List<Class<?>> mods = new ArrayList<>();
        for (Path root : roots) {
            for (Class<?> type : classes(root)) {
                if (type.isAnnotationPresent(Mod.class)) mods.add(type);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // The Dist list and modid of the annotation are ignored, so the class is
                // registered on every side and for every mod, unlike Forge, which skips
                // subscribers whose Dist does not match or whose modid belongs to another mod.
                if (subscriber != null) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        FMLJavaModLoadingContext.get().setModEventBus(modBus);
        for (Class<?> mod : mods) {
            ModLoadingContext.get().activeModId = mod.getAnnotation(Mod.class).value();
            mod.getConstructor().newInstance();
        }
        // Only these five registries get a RegisterEvent, in this fixed order, whereas Forge posts
        // one for every registry.
        for (String name : REGISTRY_ORDER) modBus.post(new RegisterEvent(ForgeRegistry.byName(new ResourceLocation(name))));
        // All config types load at once from configDir, while Forge loads SERVER configs only when
        // a world is loaded, from that world's folder.
        loadConfigs(false);
        modBus.post(new FMLCommonSetupEvent());
        // Client setup is posted on every run, whereas Forge posts it only on the client.
        modBus.post(new FMLClientSetupEvent());
        modBus.post(overlays);
        for (Path root : roots) {
            Language.load(root);
            loadRecipes(root);
            // Only @Inject at HEAD on two methods is wired by hand, whereas Mixin rewrites the
            // target classes' bytecode for every injection.
            applyMixins(root);
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** Reads each registered config file and posts Loading, or Reloading when reloaded. */
    public void loadConfigs(boolean reload) {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.load(configDir);
            modBus.post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
        }
    }

    /** The folders or jars on the class path that hold a META-INF/mods.toml. */
    private List<Path> modRoots() throws IOException {
        List<Path> roots = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            try {
                if ("jar".equals(url.getProtocol())) {
                    String jar = url.toString().substring(4, url.toString().indexOf("!/"));
                    roots.add(FileSystems.newFileSystem(Path.of(new java.net.URI(jar)), Map.of()).getPath("/"));
                } else {
                    roots.add(Path.of(url.toURI()).getParent().getParent());
                }
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return roots;
    }

    private List<Class<?>> classes(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }

    /** Each data/NAMESPACE/recipes/NAME.json, read by the serializer its type names. */
    @SuppressWarnings("unchecked")
    private void loadRecipes(Path root) throws IOException {
        Path data = root.resolve("data");
        if (!Files.isDirectory(data)) return;
        try (Stream<Path> files = Files.walk(data)) {
            // Only JSON files directly inside a recipes folder are read, and the id keeps just the
            // file name, whereas Minecraft also reads subfolders and puts their path into the
            // recipe id.
            for (Path file : (Iterable<Path>) files.filter(f -> f.getParent().getFileName().toString().equals("recipes")
                    && f.toString().endsWith(".json"))::iterator) {
                String namespace = data.relativize(file).getName(0).toString();
                String name = file.getFileName().toString().replace(".json", "");
                JsonObject json;
                try (Reader reader = Files.newBufferedReader(file)) {
                    json = JsonParser.parseReader(reader).getAsJsonObject();
                }
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                if (serializer == null) {
                    ConsoleGame.out.println("Unknown recipe type in " + namespace + ":" + name);
                    continue;
                }
                recipes.add((Recipe<Container>) serializer.m_6729_(new ResourceLocation(namespace, name), json));
            }
        }
    }

    /** The mixin configs the manifest names: their @Inject(at = HEAD) methods aimed at PowderSnowBlock.canEntityWalkOnPowderSnow or BlockBehaviour.onRemove. */
    private void applyMixins(Path root) throws IOException, ReflectiveOperationException {
        Path manifestFile = root.resolve("META-INF/MANIFEST.MF");
        if (!Files.exists(manifestFile)) return;
        String configs;
        try (InputStream in = Files.newInputStream(manifestFile)) {
            configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
        }
        if (configs == null) return;
        for (String configName : configs.split(",")) {
            JsonObject config;
            try (Reader reader = Files.newBufferedReader(root.resolve(configName.trim()))) {
                config = JsonParser.parseReader(reader).getAsJsonObject();
            }
            String pkg = config.get("package").getAsString();
            for (String list : List.of("mixins", "client", "server")) {
                if (!config.has(list)) continue;
                for (JsonElement name : config.getAsJsonArray(list)) {
                    String className = pkg + "." + name.getAsString();
                    List<String> targets = mixinTargets(root, className);
                    Class<?> mixin = Class.forName(className, true, loader);
                    for (Method method : mixin.getDeclaredMethods()) {
                        Inject inject = method.getAnnotation(Inject.class);
                        if (inject == null || !"HEAD".equals(inject.at()[0].value())) continue;
                        method.setAccessible(true);
                        if (targets.contains(PowderSnowBlock.class.getName()) && List.of(inject.method()).contains("canEntityWalkOnPowderSnow")) {
                            PowderSnowBlock.HEAD_INJECTORS.add(method);
                        } else if (targets.contains(BlockBehaviour.class.getName()) && List.of(inject.method()).contains("onRemove")) {
                            BlockBehaviour.REMOVE_INJECTORS.put(method, mixin.getDeclaredConstructor().newInstance());
                        }
                    }
                }
            }
        }
    }

    /** The classes a mixin's @Mixin names; the annotation is kept only in the class file, so it is read with ASM. */
    private static List<String> mixinTargets(Path root, String className) throws IOException {
        List<String> targets = new ArrayList<>();
        byte[] bytes = Files.readAllBytes(root.resolve(className.replace('.', '/') + ".class"));
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;")) return null;
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String n, Object value) {
                                if (value instanceof Type type) targets.add(type.getClassName());
                            }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
        return targets;
    }
}
