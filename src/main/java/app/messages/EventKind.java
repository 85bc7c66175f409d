/*
 * Maps inputs 0 to 3 onto 1 to 4 and supplies a shared verifier built on that mapping.
 */
package app.messages;

import com.google.ag.bx;

public final class EventKind {
    public static final int KIND_FOUR = 4;
    private static final int KIND_ONE = 1;
    public static final int KIND_THREE = 3;
    public static final int KIND_TWO = 2;
    private static final int[] values;

    static {
        values = new int[]{1, 2, 3, 4};
    }

    /**
     * Any other input returns 0: for example, forNumber(3) is 4 but forNumber(4) is 0, which the
     * verifier rejects.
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
        }

        return 0;
    }

    public static bx getVerifier() {
        return EventKindVerifier.INSTANCE;
    }
}
