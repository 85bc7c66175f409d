/*
 * Accepts kind numbers 4 to 11, mapping each to a private constant equal to itself. It hands out
 * ReadingKindVerifier for Reading's field array.
 */
package app.messages;

public final class ReadingKind {
    private static final int HR = 4;
    private static final int SPO2 = 5;
    private static final int SKIN_TEMP = 6;
    private static final int RESP_RATE = 7;
    private static final int GSR = 8;
    private static final int SLEEP_STAGE = 9;
    private static final int HRV = 10;
    private static final int ACCELEROMETER = 11;
    private static final int[] VALUES = new int[]{HR, SPO2, SKIN_TEMP, RESP_RATE, GSR, SLEEP_STAGE, HRV, ACCELEROMETER};

    /**
     * Reading passes this verifier in its field array.
     */
    public static com.google.ag.bx internalValueVerifier() {
        return ReadingKindVerifier.INSTANCE;
    }

    // Returns 0 for numbers that are not defined.
    public static int forNumber(int value) {
        int kind;
        // Unlike Category there is no shift: 7 gives RESP_RATE (7), while 0 to 3 or 12 give 0.
        // Because 0 is also the result for unknown numbers, no defined kind can be 0.
        switch (value) {
            case 4:
                kind = HR;
                break;
            case 5:
                kind = SPO2;
                break;
            case 6:
                kind = SKIN_TEMP;
                break;
            case 7:
                kind = RESP_RATE;
                break;
            case 8:
                kind = GSR;
                break;
            case 9:
                kind = SLEEP_STAGE;
                break;
            case 10:
                kind = HRV;
                break;
            case 11:
                kind = ACCELEROMETER;
                break;
            default:
                kind = 0;
                break;
        }
        return kind;
    }
}
