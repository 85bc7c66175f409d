/*
 * Maps input numbers 0 to 5 onto kind constants 1 to 6 and exposes a shared verifier that accepts
 * exactly those inputs. Every known input comes back one higher: forNumber(0) is 1 and
 * forNumber(5) is 6.
 */
package com.google.maps.proto;

public final class KindValues
{
    private static final int FIRST_KIND  = 1;
    private static final int SECOND_KIND  = 2;
    public static final int THIRD_KIND  = 3;
    private static final int FOURTH_KIND  = 4;
    private static final int FIFTH_KIND  = 5;
    public static final int SIXTH_KIND  = 6;
    private static final int[] KIND_VALUES = new int[] {
        FIRST_KIND, SECOND_KIND, THIRD_KIND, FOURTH_KIND, FIFTH_KIND, SIXTH_KIND
    };

    /**
     * Returns the single KindValuesVerifier, the same object on every call.
     */
    public static com.google.ag.bx getVerifier()
    {
        return KindValuesVerifier.instance;
    }

    public static int forNumber(final int value)
    {
        switch (value)
        {
            case 0:
                return FIRST_KIND;
            case 1:
                return SECOND_KIND;
            case 2:
                return THIRD_KIND;
            case 3:
                return FOURTH_KIND;
            case 4:
                return FIFTH_KIND;
            case 5:
                return SIXTH_KIND;
            default:
                // Inputs such as 6 or -1 land here; 0 is used by no constant, so it signals an
                // unknown input.
                return 0;
        }
    }
}
