/*
 * VALUES holds only DEFAULT_VALUE, 1, so forNumber returns 1 for 1 and 0 for everything else. The
 * BucketTypeVerifier from getVerifier relies on that 0 to reject a number.
 */
package com.google.maps.gmm.proto3;

public final class BucketType {
    public static final int DEFAULT_VALUE = 1;

    private static final int[] VALUES = {DEFAULT_VALUE};

    private BucketType() {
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

    public static com.google.ag.bx getVerifier() {
        return BucketTypeVerifier.INSTANCE;
    }
}
