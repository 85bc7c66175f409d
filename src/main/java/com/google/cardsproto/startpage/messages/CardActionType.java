/*
 * Three action numbers, 1 to 3, kept as int constants and listed in VALUES for forNumber to scan;
 * CardActionTypeVerifier builds on forNumber.
 */
package com.google.cardsproto.startpage.messages;

public final class CardActionType {
    public static final int DEFAULT = 1;
    public static final int NEW_PAGE = 2;
    public static final int REPLACE_CARD = 3;

    private static final int[] VALUES = {DEFAULT, NEW_PAGE, REPLACE_CARD};

    private CardActionType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // For example forNumber(2) returns 2, while forNumber(4) and forNumber(0) both return 0.
        return 0;
    }
}
