/*
 * Maps inputs 0 to 5 to level constants 1 to 6, returning 0 for anything else, and hands out one
 * shared verifier. CRITICAL and EXTRA are deprecated but still returned for 3 and 4.
 */
package com.google.maps.proto;

public final class LevelValues
{
    public static final int LOW  = 1;
    public static final int MEDIUM  = 2;
    public static final int HIGH  = 3;
    @java.lang.Deprecated
    private static final int CRITICAL  = 4;
    @java.lang.Deprecated
    private static final int EXTRA  = 5;
    private static final int MAXIMUM  = 6;
    private static final int[] LEVEL_VALUES = new int[] {
        LOW, MEDIUM, HIGH, CRITICAL, EXTRA, MAXIMUM
    };

    public static com.google.ag.bx getVerifier()
    {
        return com.google.maps.proto.LevelValuesVerifier.instance;
    }

    public static int forNumber(final int value)
    {
        switch (value)
        {
            case 0:
                return LOW;
            case 1:
                return MEDIUM;
            case 2:
                return HIGH;
            case 3:
                // Deprecated values are still produced, so the verifier still accepts 3 and 4.
                return CRITICAL;
            case 4:
                return EXTRA;
            case 5:
                return MAXIMUM;
            default:
                // Any other input, e.g. 6 or -1, yields 0.
                return 0;
        }
    }
}
