/*
 * Turns indexes 0 through 5 into codes 1 through 6 and returns 0 for anything else.
 * SourceKindVerifier, returned by internalValueMap, uses that 0 to reject an index.
 */
package app.event.model;

import com.google.ag.bx;

public final class SourceKind
{

    public SourceKind()
    {
    }

    public static bx internalValueMap()
    {
        return SourceKindVerifier.INSTANCE;
    }

    /**
     * Each case returns the index plus one, so forNumber(5) is SIX, 6. forNumber(6) or any
     * negative value returns 0, which no valid index yields.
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
        }
        return 0;
    }

    private static final int ALL_VALUES[];
    private static final int FIVE = 5;
    private static final int FOUR = 4;
    private static final int ONE = 1;
    private static final int SIX = 6;
    private static final int THREE = 3;
    private static final int TWO = 2;

    static 
    {
        ALL_VALUES = (new int[] {
            1, 2, 3, 4, 5, 6
        });
    }
}
