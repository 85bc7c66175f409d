/*
 * Int constants for a route kind, with forNumber mapping wire numbers onto them; a result of 0
 * means unknown to the validator.
 */
package com.google.maps.routing2;

public final class RouteKind {
    public static final int VALUE_FIVE = 5;
    private static final int VALUE_FOUR = 4;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_THREE = 3;
    private static final int[] VALUES;

    static {
        int i = 1;
        VALUES = new int[]{i, VALUE_THREE, VALUE_FOUR, VALUE_FIVE};
    }

    public static com.google.protobuf.Internal.EnumVerifier validator() {
        return RouteKindValidator.INSTANCE;
    }

    public static int forNumber(int value) {
        // Wire 0 gives 1, 2 gives 3, 3 gives 4 and 4 gives 5, while 1, 5 and any other number give
        // 0.
        switch (value) {
            case 0:
                return VALUE_ONE;
            case 2:
                return VALUE_THREE;
            case VALUE_THREE:
                return VALUE_FOUR;
            case VALUE_FOUR:
                return VALUE_FIVE;
            default:
                return 0;
        }
    }
}
