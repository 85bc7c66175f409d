/*
 * Maps wire numbers 0 to 3 onto the stored values 1 to 4, and hands out the validator that rejects
 * every other number.
 */
package com.google.ah.messages;

public final class TravelModes
{
    public static final int FIRST;
    private static final int SECOND;
    private static final int THIRD;
    private static final int FOURTH;
    private static final int[] VALUES;
    
    public static com.google.ag.bx getValidator() {
        return TravelModeValidator.INSTANCE;
    }
    
    // Maps a wire number to its stored value, or 0 when the number is not known.
    public static int forNumber(final int n) {
        // Example: forNumber(2) returns THIRD, which is 3. forNumber(-1) or forNumber(4) returns
        // 0, a value no constant holds, so 0 can only mean an unknown number.
        switch (n) {
            case 0: {
                return TravelModes.FIRST;
            }
            case 1: {
                return TravelModes.SECOND;
            }
            case 2: {
                return TravelModes.THIRD;
            }
            case 3: {
                return TravelModes.FOURTH;
            }
            default: {
                return 0;
            }
        }
    }
    
    static {
        FIRST = 1;
        SECOND = 2;
        THIRD = 3;
        FOURTH = 4;
        VALUES = new int[] { FIRST, SECOND, THIRD, FOURTH };
    }
}
