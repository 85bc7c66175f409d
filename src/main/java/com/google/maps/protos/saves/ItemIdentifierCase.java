/*
 * Looks numbers up in VALUES, which is empty, so forNumber and fromValue both return 0 for any
 * input.
 */
package com.google.maps.protos.saves;

public final class ItemIdentifierCase {

    private static final int[] VALUES = {};

    private ItemIdentifierCase() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Because 0 also signals a miss, a 0 entry in VALUES could not be told apart from an
        // absent one.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Delegates straight to forNumber, so both methods give the same result.
     */
    public static int fromValue(int number) {
        return forNumber(number);
    }
}
