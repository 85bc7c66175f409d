/*
 * Groups three int mode constants, 1 to 3, with a forNumber lookup over them.
 */
package com.google.navigation.proto.state.mode;

public final class NavigationModes {
    public static final int FREE_NAV = 1;
    public static final int GUIDED_NAV = 2;
    public static final int IDLE = 3;

    private static final int[] VALUES = {FREE_NAV, GUIDED_NAV, IDLE};

    private NavigationModes() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 can signal a miss only because no constant uses it; a constant valued 0 would be
        // reported as missing.
        return 0;
    }
}
