// Stand-in for Minecraft 1.20.1 (not the real game): text styles.
package net.minecraft;

public enum ChatFormatting {
    AQUA, BLUE, DARK_BLUE, DARK_RED, GOLD, GRAY, GREEN, RED, YELLOW, BOLD, ITALIC
}
