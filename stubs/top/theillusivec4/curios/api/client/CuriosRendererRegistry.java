// Stand-in for Curios (not the real library): the renderer registered for each curio item, built once.
package top.theillusivec4.curios.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class CuriosRendererRegistry {
    private static final Map<Item, Supplier<ICurioRenderer>> SUPPLIERS = new HashMap<>();
    private static final Map<Item, ICurioRenderer> RENDERERS = new HashMap<>();

    public static void register(Item item, Supplier<ICurioRenderer> renderer) {
        SUPPLIERS.put(item, renderer);
    }

    public static Optional<ICurioRenderer> getRenderer(Item item) {
        if (!SUPPLIERS.containsKey(item)) return Optional.empty();
        return Optional.of(RENDERERS.computeIfAbsent(item, i -> SUPPLIERS.get(i).get()));
    }
}
