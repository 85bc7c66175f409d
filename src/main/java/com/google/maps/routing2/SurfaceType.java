/*
 * Int constants 1 to 3 for a surface type. forNumber maps wire numbers onto them and returns 0 for
 * all other numbers, which the validator rejects.
 */
package com.google.maps.routing2;

public final class SurfaceType {
    public static final int OPTION_ONE = 1;
    public static final int OPTION_THREE = 3;
    private static final int OPTION_TWO = 2;
    private static final int[] VALUES;

    static {
        int i = 1;
        VALUES = new int[]{i, OPTION_TWO, OPTION_THREE};
    }

    public static com.google.protobuf.Internal.EnumVerifier validator() {
        return SurfaceTypeValidator.INSTANCE;
    }

    public static int forNumber(int value) {
        // Inputs 0, 1 and 2 give 1, 2 and 3; 3 and above, and negatives, give 0.
        switch (value) {
            case 0:
                return OPTION_ONE;
            case 1:
                return OPTION_TWO;
            case OPTION_TWO:
                return OPTION_THREE;
            default:
                return 0;
        }
    }
}
