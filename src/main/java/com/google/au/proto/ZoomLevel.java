/*
 * Int constants for five zoom levels and a lookup from wire number to constant, with getVerifier
 * returning the shared ZoomLevelVerifier that depends on it. Each case maps n to n+1, so
 * forNumber(0) returns LEVEL_ONE (1) and forNumber(4) returns LEVEL_FIVE (5). Numbers outside 0 to
 * 4 give 0, and the verifier rejects those.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public final class ZoomLevel {
    private static final int LEVEL_ONE = 1;
    /**
     * The only public level constant.
     */
    public static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;
    private static final int LEVEL_FOUR = 4;
    private static final int LEVEL_FIVE = 5;
    private static final int[] VALUES = {LEVEL_ONE, LEVEL_TWO, LEVEL_THREE, LEVEL_FOUR, LEVEL_FIVE};

    public static Internal.EnumVerifier getVerifier() {
        return ZoomLevelVerifier.INSTANCE;
    }

    // Maps a wire number to its constant, 0 when undefined.
    public static int forNumber(final int n) {
        // Any n outside 0..4 falls to 0; for example, forNumber(5) gives 0 although LEVEL_FIVE is
        // 5.
        int level;
        switch (n) {
            case 0: {
                level = ZoomLevel.LEVEL_ONE;
                break;
            }
            case 1: {
                level = ZoomLevel.LEVEL_TWO;
                break;
            }
            case 2: {
                level = ZoomLevel.LEVEL_THREE;
                break;
            }
            case 3: {
                level = ZoomLevel.LEVEL_FOUR;
                break;
            }
            case 4: {
                level = ZoomLevel.LEVEL_FIVE;
                break;
            }
            default: {
                level = 0;
                break;
            }
        }
        return level;
    }
}
