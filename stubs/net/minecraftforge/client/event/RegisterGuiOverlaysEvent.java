// Stand-in for Forge 47 (not the real library): posted on the mod bus to collect the mods' overlays.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        overlays.put(id, overlay);
    }

    /** The overlays in drawing order. */
    public Map<String, IGuiOverlay> getOverlays() {
        return overlays;
    }
}
