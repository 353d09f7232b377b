// Stand-in for Minecraft 1.20.1 (not the real game): thrown for an id with characters the game does not allow.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) {
        super(message);
    }
}
