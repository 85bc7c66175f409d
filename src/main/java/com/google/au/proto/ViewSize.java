/*
 * Int constants for four view sizes and a lookup from wire number to constant, with getVerifier
 * returning the shared ViewSizeVerifier built on that lookup. The lookup shifts by one:
 * forNumber(0) returns SIZE_SMALL (1) and forNumber(3) returns SIZE_XLARGE (4). Any other number
 * yields 0, which the verifier treats as out of range, so only 0 to 3 pass.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public final class ViewSize {
    private static final int SIZE_SMALL = 1;
    private static final int SIZE_MEDIUM = 2;
    private static final int SIZE_LARGE = 3;
    /**
     * Public, unlike the other three sizes.
     */
    public static final int SIZE_XLARGE = 4;
    private static final int[] VALUES = {SIZE_SMALL, SIZE_MEDIUM, SIZE_LARGE, SIZE_XLARGE};

    public static Internal.EnumVerifier getVerifier() {
        return ViewSizeVerifier.INSTANCE;
    }

    // Maps a wire number to its constant, 0 when undefined.
    public static int forNumber(final int n) {
        // Falls to 0 for any n outside 0..3; for example, forNumber(4) returns 0 even though
        // SIZE_XLARGE is 4.
        int size;
        switch (n) {
            case 0: {
                size = ViewSize.SIZE_SMALL;
                break;
            }
            case 1: {
                size = ViewSize.SIZE_MEDIUM;
                break;
            }
            case 2: {
                size = ViewSize.SIZE_LARGE;
                break;
            }
            case 3: {
                size = ViewSize.SIZE_XLARGE;
                break;
            }
            default: {
                size = 0;
                break;
            }
        }
        return size;
    }
}
