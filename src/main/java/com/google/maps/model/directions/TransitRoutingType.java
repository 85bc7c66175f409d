/*
 * Two int routing codes, 1 and 2, with a lookup that tests membership.
 */
package com.google.maps.model.directions;

public final class TransitRoutingType {
    public static final int EXTENDED_ROUTING = 1;
    public static final int STANDARD_ROUTING = 2;

    private static final int[] VALUES = {EXTENDED_ROUTING, STANDARD_ROUTING};

    private TransitRoutingType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // The scan over VALUES gives forNumber(1) as 1 and forNumber(0) as 0. Because 0 is not a
        // code, a 0 result always means unknown.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
