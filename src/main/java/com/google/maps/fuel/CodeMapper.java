/*
 * Translates integer codes through remap; anything remap does not list comes back as 0.
 */
package com.google.maps.fuel;

/** CodeMapper enum */
public final class CodeMapper {
    public static final int CODE_TWO = 2;

    public static final int CODE_THREE = 3;

    public static final int CODE_FOUR = 4;

    public static final int CODE_FIVE = 5;

    private static final int CODE_SIX = 6;
    public static final int CODE_NINE = 9;

    private static final int CODE_EIGHT = 8;

    private static final int CODE_ONE = 1;

    static {
        int[] allowedValues = {};
    }

    /**
     * Inputs 0 to 5 become 1 to 6, and 7 and 8 become 8 and 9. Input 6 has no case, so remap(6)
     * returns 0 while remap(7) returns 8. Negative inputs also return 0, so 0 is the only result
     * that marks an unlisted code.
     */
    public static int remap(int code) {
        switch (code) {
            case 0:
                return CODE_ONE;
            case 1:
                return CODE_TWO;
            case 2:
                return CODE_THREE;
            case 3:
                return CODE_FOUR;
            case 4:
                return CODE_FIVE;
            case 5:
                return CODE_SIX;
            case 7:
                return CODE_EIGHT;
            case 8:
                return CODE_NINE;
            default:
                return 0;
        }
    }
}
