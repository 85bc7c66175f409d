/*
 * Holds five level constants numbered 1 to 5 and converts zero-based input to them;
 * LevelEnumVerifier builds its check on forNumber.
 */
package com.google.maps.gmm.proto2;

public final class LevelEnum {
    
    public static final int VALUE_ONE = 1;
    
    private static final int VALUE_TWO = 2;
    
    private static final int VALUE_THREE = 3;
    
    private static final int VALUE_FOUR = 4;
    
    private static final int VALUE_FIVE = 5;
    
    /**
     * Lists the constants in ascending order, 1 through 5.
     */
    private static final int[] VALUES = {
        VALUE_ONE,
        VALUE_TWO,
        VALUE_THREE,
        VALUE_FOUR,
        VALUE_FIVE
    };
    
    /**
     * Returns the one shared LevelEnumVerifier.
     */
    public static com.google.ag.bx getVerifier() {
        return LevelEnumVerifier.INSTANCE;
    }
    
    /**
     * Maps a zero-based value to its one-based constant, or 0 if the value is unknown.
     */
    public static int forNumber(int value) {
        // Shifts by one: forNumber(2) returns 3, while 5, -1 or any other input outside 0 to 4
        // gives 0.
        switch (value) {
          case 0:
            return VALUE_ONE;
          case 1:
            return VALUE_TWO;
          case 2:
            return VALUE_THREE;
          case 3:
            return VALUE_FOUR;
          case 4:
            return VALUE_FIVE;
          default:
            return 0;
        }
    }
}
