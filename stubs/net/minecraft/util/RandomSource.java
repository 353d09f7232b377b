// Stand-in for Minecraft 1.20.1 (not the real game): a random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** nextDouble */
    double m_188500_();

    /** create */
    static RandomSource m_216327_() {
        Random random = new Random();
        return random::nextDouble;
    }
}
