/*
 * Turns an index from 0 to 14 into an option value from 1 to 15 and returns 0 otherwise.
 * ALL_OPTIONS holds the same fifteen values in its own order.
 */
package app.people;

public final class FlagTable
{

    public FlagTable()
    {
    }

    /**
     * The mapping is index plus one throughout. For example, optionForIndex(11) returns TWELVE,
     * 12, and optionForIndex(15) returns 0. The deprecated values 5 and 7 are still produced, for
     * indexes 4 and 6.
     */
    public static int optionForIndex(int i)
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

        case 11: // '\013'
            return TWELVE;

        case 12: // '\f'
            return THIRTEEN;

        case 13: // '\r'
            return FOURTEEN;

        case 14: // '\016'
            return FIFTEEN;
        }
        return 0;
    }

    private static final int ALL_OPTIONS[];
    public static final int EIGHT = 8;
    public static final int ELEVEN = 11;
    private static final int FOUR = 4;
    private static final int FOURTEEN = 14;
    private static final int FIFTEEN = 15;
    public static final int NINE = 9;
    public static final int ONE = 1;
    private static final int SIX = 6;
    public static final int TEN = 10;
    public static final int THREE = 3;
    public static final int TWO = 2;
    private static final int TWELVE = 12;
    private static final int THIRTEEN = 13;
    @Deprecated
    private static final int SEVEN = 7;
    @Deprecated
    private static final int FIVE = 5;

    static 
    {
        // Each value from 1 to 15 appears exactly once, but not in sorted order, and the
        // deprecated FIVE and SEVEN come last. Any use of this array sees that order, not the
        // numeric one.
        ALL_OPTIONS = (new int[] {
            1, FOURTEEN, 2, FIFTEEN, 3, 4, SIX, 9, 10, 8, 
            11, TWELVE, THIRTEEN, 5, 7
        });
    }
}
