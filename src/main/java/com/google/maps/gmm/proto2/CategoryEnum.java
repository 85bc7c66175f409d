package com.google.maps.gmm.proto2;

public final class CategoryEnum {
    
    public static final int VALUE_ONE = 1;
    
    public static final int VALUE_TWO = 2;
    
    private static final int[] VALUES = {
        VALUE_ONE,
        VALUE_TWO
    };
    
    public static com.google.ag.bx getVerifier() {
        return CategoryEnumVerifier.INSTANCE;
    }
    
    /**
     * Maps a zero-based value to its one-based constant, or 0 if the value is unknown.
     */
    public static int forNumber(int value) {
        switch (value) {
          case 0:
            return VALUE_ONE;
          case 1:
            return VALUE_TWO;
          default:
            return 0;
        }
    }
}
