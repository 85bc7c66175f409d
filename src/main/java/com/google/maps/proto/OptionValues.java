/*
 * Maps input 0 to FIRST_VALUE (1) and input 1 to SECOND_VALUE (2); any other input gives 0.
 * getVerifier returns the shared OptionValuesVerifier.
 */
package com.google.maps.proto;

public final class OptionValues
{
    public static final int FIRST_VALUE  = 1;
    private static final int SECOND_VALUE  = 2;
    private static final int[] VALUES = new int[] {
        FIRST_VALUE, SECOND_VALUE
    };

    public static com.google.ag.bx getVerifier()
    {
        return com.google.maps.proto.OptionValuesVerifier.instance;
    }

    public static int forNumber(final int value)
    {
        switch (value)
        {
            case 0:
                return FIRST_VALUE;
            case 1:
                return SECOND_VALUE;
            default:
                return 0;
        }
    }
}
