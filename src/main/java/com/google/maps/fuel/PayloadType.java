/*
 * Converts numbers through forNumber and supplies the verifier that PayloadEnvelope hands to du.
 * forNumber shifts inputs 0 to 8 up by one, giving 1 to 9, and returns 0 for anything else.
 * PayloadTypeVerifier treats that 0 result as rejection.
 */
package com.google.maps.fuel;

/**
 * PayloadType
 */
public final class PayloadType {
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;
    private static final int TYPE_SIX = 6;
    private static final int TYPE_SEVEN = 7;
    private static final int TYPE_EIGHT = 8;
    private static final int TYPE_NINE = 9;
    private static final int[] TYPES = {
            TYPE_ONE,
            TYPE_TWO,
            TYPE_THREE,
            TYPE_FOUR,
            TYPE_FIVE,
            TYPE_SIX,
            TYPE_SEVEN,
            TYPE_EIGHT,
            TYPE_NINE
    };

    /**
     * Each call returns the same single PayloadTypeVerifier object.
     */
    public static com.google.ag.bx getValueVerifier() {
        return com.google.maps.fuel.PayloadTypeVerifier.INSTANCE;
    }

    /**
     * Example: forNumber(4) gives 5, while forNumber(9) and forNumber(-1) give 0. The verifier
     * depends on 0 never being a result for an accepted input.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return TYPE_ONE;
            case 1:
                return TYPE_TWO;
            case 2:
                return TYPE_THREE;
            case 3:
                return TYPE_FOUR;
            case 4:
                return TYPE_FIVE;
            case 5:
                return TYPE_SIX;
            case 6:
                return TYPE_SEVEN;
            case 7:
                return TYPE_EIGHT;
            case 8:
                return TYPE_NINE;
            default:
                return 0;
        }
    }
}
