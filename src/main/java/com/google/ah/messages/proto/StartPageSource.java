/*
 * Defines two int constants, 1 and 2, kept in VALUES; forNumber echoes a listed number and gives 0
 * otherwise, so forNumber(3) is 0.
 */
package com.google.ah.messages.proto;

public final class StartPageSource {
    public static final int EXPLORE_GUIDE = 1;
    public static final int SEARCH_CARD = 2;

    private static final int[] VALUES = {EXPLORE_GUIDE, SEARCH_CARD};

    private StartPageSource() {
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
