/*
 * Int constants PRIMARY (1) and SECONDARY (2), listed in VALUES for forNumber to search. 0 can
 * serve as the no-match result because neither constant is 0.
 */
package com.google.maps.entity.types;

public final class ComponentModule {
    public static final int PRIMARY = 1;
    public static final int SECONDARY = 2;

    private static final int[] VALUES = {PRIMARY, SECONDARY};

    private ComponentModule() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
