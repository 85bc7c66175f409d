/*
 * Turns indexes 0 to 10 into codes 1 to 11 and returns 0 for any other index. ContactFieldVerifier
 * lets callers test an index against that range through one shared object.
 */
package app.event.model;

import com.google.ag.bx;

public final class ContactField
{

    public ContactField()
    {
    }

    public static bx internalValueMap()
    {
        return ContactFieldVerifier.INSTANCE;
    }

    /**
     * Every case returns the index plus one, so forNumber(8) is NINE, 9, and forNumber(10) is
     * ELEVEN, 11. Inputs of 11 and above or below 0 return 0. No case produces 0, so callers can
     * treat it as "no value".
     */
    public static int forNumber(int i)
    {
        switch (i)
        {
        case 0: // '\0'
            return ONE;

        case 1: // '\001'
            return TWO;

        case 2: // '\002'
            return THREE;

        case 3: // '\003'
            return FOUR;

        case 4: // '\004'
            return FIVE;

        case 5: // '\005'
            return SIX;

        case 6: // '\006'
            return SEVEN;

        case 7: // '\007'
            return EIGHT;

        case 8: // '\b'
            return NINE;

        case 9: // '\t'
            return TEN;

        case 10: // '\n'
            return ELEVEN;
        }
        return 0;
    }

    private static final int EIGHT = 8;
    private static final int ELEVEN = 11;
    private static final int FIVE = 5;
    private static final int FOUR = 4;
    private static final int NINE = 9;
    private static final int SIX = 6;
    private static final int SEVEN = 7;
    private static final int TEN = 10;
    private static final int THREE = 3;
    private static final int TWO = 2;
    private static final int ALL_VALUES[];
    private static final int ONE = 1;

    static 
    {
        ALL_VALUES = (new int[] {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 
            11
        });
    }
}
