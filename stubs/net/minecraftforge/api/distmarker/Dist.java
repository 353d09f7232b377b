// Stand-in for Forge (not the real library): the physical side a class is meant for.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
