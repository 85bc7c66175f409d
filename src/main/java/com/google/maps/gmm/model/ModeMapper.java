/*
 * Translates incoming numbers to mode values through toValue. It also exposes ModeVerifier, which
 * accepts a number only when toValue gives a nonzero result.
 */
package com.google.maps.gmm.model;

import com.google.ag.bx;

public final class ModeMapper {
    private static final int MODE_A;
    private static final int MODE_B;
    private static final int MODE_C;

    private static final int[] VALUES;

    public static bx getVerifier() {
        return ModeVerifier.INSTANCE;
    }

    // Maps a wire number to its value, or 0 if it is not known.
    public static int toValue(final int n) {
        int n2 = 0;
        // The mapping is 0 to 1, 2 to 3 and 3 to 4. Every other input, 1 and negatives included,
        // gives 0, which no constant uses, so 0 can mark an unknown number.
        switch (n) {
            default: {
                n2 = 0;
                break;
            }
            case 0: {
                n2 = ModeMapper.MODE_A;
                break;
            }
            case 2: {
                n2 = ModeMapper.MODE_B;
                break;
            }
            case 3: {
                n2 = ModeMapper.MODE_C;
                break;
            }
        }
        return n2;
    }

    static {
        MODE_A = 1;
        MODE_B = 3;
        MODE_C = 4;
        VALUES = new int[] { ModeMapper.MODE_A, ModeMapper.MODE_B, ModeMapper.MODE_C };
    }
}
