package app.proto.status;

import com.google.ag.bx;

public final class StatusTypes {

    private static final int[] VALUES;

    private static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private static final int VALUE_THREE = 3;

    static {
        VALUES = new int[]{VALUE_ONE, VALUE_TWO, VALUE_THREE};
    }

    /**
     * Returns the {@link bx} that accepts the numbers known to {@link #toValue}.
     */
    public static bx getVerifier() {
        return StatusVerifier.INSTANCE;
    }

    /**
     * Calculates internal value of the enum type given external value.
     *
     * @param number external value of the enum type
     * @return internal value of the enum type, or 0 for an unknown number
     */
    public static int toValue(int number) {
        switch (number) {
            case 0:
                return VALUE_ONE;
            case 1:
                return VALUE_TWO;
            case 2:
                return VALUE_THREE;
        }
        return 0;
    }
}
