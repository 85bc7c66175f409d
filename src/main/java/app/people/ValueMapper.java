/*
 * Maps an index to a fixed number. toValue turns 0 through 4 into 1 through 5, using constants
 * that are set once in the static block.
 */
package app.people;

public final class ValueMapper {
    private static final int FIVE;
    private static final int FOUR;
    private static final int ONE;
    private static final int THREE;
    private static final int TWO;
    private static final int[] VALUES;

    static {
        ONE = 1;
        TWO = 2;
        THREE = 3;
        FOUR = 4;
        FIVE = 5;
        VALUES = new int[]{ONE, TWO, THREE, FOUR, FIVE};
    }

    public static int toValue(int valueId) {
        switch (valueId) {
            case 0:
                return ONE;
            case 1:
                return TWO;
            case 2:
                return THREE;
            case 3:
                return FOUR;
            case 4:
                return FIVE;
            default:
                // Any other input, such as 5 or -1, gives 0, a result that no index from 0 to 4
                // produces.
                return 0;
        }
    }
}
