package app.proto.code;

import com.google.ag.bx;

public final class ResultCode {

    private static final int[] EMPTY_ARRAY;

    private static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    private static final int CODE_6 = 6;
    private static final int CODE_7 = 7;
    private static final int CODE_8 = 8;
    private static final int CODE_9 = 9;
    private static final int CODE_10 = 10;
    private static final int CODE_11 = 11;
    private static final int CODE_12 = 12;
    private static final int CODE_13 = 13;
    private static final int CODE_14 = 14;
    private static final int CODE_15 = 15;
    private static final int CODE_16 = 16;
    private static final int CODE_17 = 17;

    static {
        EMPTY_ARRAY = new int[]{};
    }

    /**
     * Returns the {@link bx} that accepts the numbers known to {@link #toValue}.
     */
    public static bx getVerifier() {
        return ResultCodeVerifier.INSTANCE;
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
                return CODE_1;
            case 1:
                return CODE_2;
            case 2:
                return CODE_3;
            case 3:
                return CODE_4;
            case 4:
                return CODE_5;
            case 5:
                return CODE_6;
            case 6:
                return CODE_7;
            case 7:
                return CODE_8;
            case 8:
                return CODE_9;
            case 9:
                return CODE_10;
            case 10:
                return CODE_11;
            case 11:
                return CODE_12;
            case 12:
                return CODE_13;
            case 13:
                return CODE_14;
            case 14:
                return CODE_15;
            case 15:
                return CODE_16;
            case 16:
                return CODE_17;
        }
        return 0;
    }
}
