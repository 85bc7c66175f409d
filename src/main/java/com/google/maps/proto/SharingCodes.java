/*
 * Translates sharing inputs 0, 1 and 2 to the mode values 1, 2 and 3, returning 0 for anything
 * else. It also supplies the verifier that accepts an input only when that result is nonzero.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class SharingCodes {
    private static final int MODE_PRIVATE = 1;

    @Deprecated
    private static final int MODE_PUBLIC = 3;

    private static final int MODE_SHARED = 2;

    private static final int[] MODE_INDEXES =
            { MODE_PRIVATE, MODE_SHARED, MODE_PUBLIC };

    public static bx getSharingVerifier() {
        return SharingVerifier.INSTANCE;
    }

    // Maps a wire number to its mode value, or 0 when unknown.
    public static int toInternalIndex(int sharingScope) {
        switch (sharingScope) {
            case 0:
                return MODE_PRIVATE;
            case 1:
                return MODE_SHARED;
            case 2:
                // Input 2 maps to MODE_PUBLIC, the mode marked deprecated.
                return MODE_PUBLIC;
            default:
                return 0;
        }
    }
}
