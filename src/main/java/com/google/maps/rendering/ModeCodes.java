package com.google.maps.rendering;

public final class ModeCodes {
    public static final int MODE_ONE = 1;
    private static final int MODE_THREE = 3;
    private static final int MODE_TWO = 2;
    private static final int[] MODE_VALUES = {MODE_ONE, MODE_TWO, MODE_THREE};

    public static com.google.ag.bx internalValueMap() {
        return ModeVerifier.INSTANCE;
    }

    // Returns the mode for a raw number, or 0 when the number is not a known mode.
    public static int forNumber(int number) {
        if (number == 1) {
            return MODE_ONE;
        }
        if (number == 2) {
            return MODE_TWO;
        }
        if (number != 3) {
            return 0;
        }
        return MODE_THREE;
    }
}
