/*
 * Maps inputs 0 to 3 to state constants 1 to 4, so each input comes back one higher, and returns 0
 * for any other input. getVerifier hands out the shared StatusValuesVerifier.
 */
package com.google.maps.proto;

public final class StatusValues
{
    public static final int FIRST_STATE  = 1;
    private static final int SECOND_STATE  = 2;
    private static final int THIRD_STATE  = 3;
    private static final int FOURTH_STATE  = 4;

    private static final int[] STATE_VALUES = new int[] {
        FIRST_STATE, SECOND_STATE, THIRD_STATE, FOURTH_STATE
    };

    public static com.google.ag.bx getVerifier()
    {
        return com.google.maps.proto.StatusValuesVerifier.instance;
    }

    public static int forNumber(final int value)
    {
        switch (value)
        {
            case 0:
                return FIRST_STATE;
            case 1:
                return SECOND_STATE;
            case 2:
                return THIRD_STATE;
            case 3:
                return FOURTH_STATE;
            default:
                // Inputs like 4 or -1 give 0, which no state uses.
                return 0;
        }
    }
}
