// Stand-in for the game's RandomSource (not served here): a java.util.Random behind the game's names.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();

    static RandomSource m_216327_() {
        return of(new Random());
    }

    private static RandomSource of(Random random) {
        return new RandomSource() {
            public double m_188500_() {
                return random.nextDouble();
            }

        };
    }
}
