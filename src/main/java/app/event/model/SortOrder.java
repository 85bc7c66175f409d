/*
 * Turns indexes 0 to 3 into codes 1 to 4 and returns 0 otherwise. SortOrderVerifier treats that 0
 * as invalid.
 */
package app.event.model;

import com.google.ag.bx;

public final class SortOrder
{

    public SortOrder()
    {
    }

    public static bx internalValueMap()
    {
        return SortOrderVerifier.INSTANCE;
    }

    /**
     * forNumber(3) returns FOUR, 4. forNumber(4) and every negative input fall through to 0.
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
        }
        return 0;
    }

    private static final int ALL_VALUES[];
    private static final int FOUR = 4;
    private static final int THREE = 3;
    private static final int TWO = 2;
    private static final int ONE = 1;

    static 
    {
        ALL_VALUES = (new int[] {
            1, 2, 3, 4
        });
    }
}
