/*
 * Maps inputs 0 to 4 onto 1 to 5, keeps TYPE_ONE through TYPE_FIVE in a private array, and
 * supplies a shared verifier built on that mapping.
 */
package app.messages;

import com.google.ag.bx;

public final class NetworkType {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    private static final int[] values;

    static {
        // Filled from the constants in order, so values[0] is TYPE_ONE, which is 1.
        int[] numbers = new int[5];
        numbers[0] = TYPE_ONE;
        numbers[1] = TYPE_TWO;
        numbers[2] = TYPE_THREE;
        numbers[3] = TYPE_FOUR;
        numbers[4] = TYPE_FIVE;
        values = numbers;
    }

    /**
     * Unlisted inputs give 0: for example, forNumber(4) is 5 and forNumber(5) is 0.
     */
    public static int forNumber(int value) {
        switch(value) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
        }

        return 0;
    }

    public static bx getVerifier() {
        return NetworkTypeVerifier.INSTANCE;
    }
}
