/*
 * Maps numbers 0 to 3 onto constants 1 to 4, and supplies the verifier that accepts only those
 * numbers.
 */
package app.messages;

public final class Category {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    private static final int VALUE_3 = 3;
    private static final int VALUE_4 = 4;
    private static final int[] VALUES = new int[]{VALUE_1, VALUE_2, VALUE_3, VALUE_4};

    /**
     * Returns the shared CategoryVerifier, which Measurement passes in its field array.
     */
    public static com.google.ag.bx internalValueVerifier() {
        return CategoryVerifier.INSTANCE;
    }

    // Returns 0 for numbers that are not defined.
    public static int forNumber(int value) {
        int v;
        // Each defined number gives itself plus one: 2 gives VALUE_3 (3), while 4 or -1 gives 0,
        // so 0 never names a value.
        switch (value) {
            case 0:
                v = VALUE_1;
                break;
            case 1:
                v = VALUE_2;
                break;
            case 2:
                v = VALUE_3;
                break;
            case 3:
                v = VALUE_4;
                break;
            default:
                v = 0;
        }
        return v;
    }
}
