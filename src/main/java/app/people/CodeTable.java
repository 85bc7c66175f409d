/*
 * Turns indexes 0 through 7 into the public codes KIND_ONE to KIND_EIGHT, values 1 to 8, and
 * returns 0 for any other index. Unlike the app.event.model tables, it offers no verifier.
 */
package app.people;

public final class CodeTable
{

    public CodeTable()
    {
    }

    /**
     * Returns the index plus one, so codeForIndex(7) is KIND_EIGHT, 8. An index of 8 or any
     * negative index falls through to 0, which is not one of the codes.
     */
    public static int codeForIndex(int i)
    {
        switch (i)
        {
        case 0: // '\0'
            return KIND_ONE;

        case 1: // '\001'
            return KIND_TWO;

        case 2: // '\002'
            return KIND_THREE;

        case 3: // '\003'
            return KIND_FOUR;

        case 4: // '\004'
            return KIND_FIVE;

        case 5: // '\005'
            return KIND_SIX;

        case 6: // '\006'
            return KIND_SEVEN;

        case 7: // '\007'
            return KIND_EIGHT;
        }
        return 0;
    }

    private static final int ALL_CODES[];
    public static final int KIND_EIGHT = 8;
    public static final int KIND_FIVE = 5;
    public static final int KIND_FOUR = 4;
    public static final int KIND_ONE = 1;
    public static final int KIND_SEVEN = 7;
    public static final int KIND_SIX = 6;
    public static final int KIND_THREE = 3;
    public static final int KIND_TWO = 2;

    static 
    {
        ALL_CODES = (new int[] {
            1, 2, 3, 4, 5, 6, 7, 8
        });
    }
}
