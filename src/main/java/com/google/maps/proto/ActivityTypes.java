/*
 * Holds three activity type constants and turns zero-based indexes into them. getValidator hands
 * out the shared ActivityTypeValidator, which accepts exactly the indexes that resolve knows.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class ActivityTypes {
    public static final int VALUE_THREE = 3;
    @Deprecated
    private static final int VALUE_TWO = 2;
    private static final int VALUE_ONE = 1;
    /**
     * Ordered so that ALL_VALUES[i] equals resolve(i) for i from 0 to 2.
     */
    private static final int[] ALL_VALUES = new int[] {VALUE_ONE, VALUE_TWO, VALUE_THREE};

    public static bx getValidator() {
        return ActivityTypeValidator.INSTANCE;
    }

    // Maps a zero-based index to its type constant, or 0 when out of range.
    public static int resolve(final int value) {
        switch (value) {
            case 0:
                return VALUE_ONE;
            case 1:
                return VALUE_TWO;
            case 2:
                return VALUE_THREE;
            default:
                return 0;
        }
    }
}
