/*
 * Maps inputs 0, 1 and 2 to 1, 2 and 3, and supplies a shared verifier built on that mapping.
 */
package app.messages;

import com.google.ag.bx;

public final class ErrorCode {
    private static final int LEVEL_ONE = 1;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_TWO = 2;
    private static final int[] values;

    static {
        values = new int[]{1, 2, 3};
    }

    /**
     * Returns 0 for any unlisted input: for example, forNumber(2) is 3 but forNumber(3) is 0,
     * which the verifier treats as rejection.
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
        }

        return 0;
    }

    public static bx getVerifier() {
        return ErrorCodeVerifier.INSTANCE;
    }
}
