/*
 * Seven int codes, 1 through 7 with OTHER as 7, plus a lookup that returns a number unchanged when
 * it equals one of them.
 */
package app.people;

public final class EventTypeCode {
    public static final int ORDINAL_1 = 1;
    public static final int ORDINAL_2 = 2;
    public static final int ORDINAL_3 = 3;
    public static final int ORDINAL_4 = 4;
    public static final int ORDINAL_5 = 5;
    public static final int ORDINAL_6 = 6;
    public static final int OTHER = 7;

    /**
     * forNumber searches only this array, so a new constant must be listed here as well or it will
     * be reported as unknown.
     */
    private static final int[] VALUES = {ORDINAL_1, ORDINAL_2, ORDINAL_3, ORDINAL_4, ORDINAL_5, ORDINAL_6, OTHER};

    private EventTypeCode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // forNumber(7) returns 7, which is OTHER; forNumber(8) or forNumber(-1) falls through to
        // 0, a value no constant uses.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
