/*
 * Holds four int mode constants, 1 to 4, and maps zero-based numbers onto them, returning 0 when
 * nothing matches.
 */
package com.google.maps.fuel;

public final class GmmMode {
    
    private static final int MODE_FIRST = 1;
    private static final int MODE_SECOND = 2;
    private static final int MODE_THIRD = 3;
    public static final int MODE_FOURTH = 4;
    
    private static final int[] VALUES = {MODE_FIRST, MODE_SECOND, MODE_THIRD, MODE_FOURTH};
    
    public static com.google.ag.bx getVerifier() {
        return com.google.maps.fuel.GmmModeVerifier.INSTANCE;
    }
    
    /**
     * Returns number + 1 for 0 through 3; for example, forNumber(2) is MODE_THIRD, which is 3. Any
     * other input, such as 4 or -1, gives 0.
     */
    public static int forNumber(int number) {
        switch (number) {
            case 0: {
                return MODE_FIRST;
            }
            case 1: {
                return MODE_SECOND;
            }
            case 2: {
                return MODE_THIRD;
            }
            case 3: {
                return MODE_FOURTH;
            }
            default: {
                return 0;
            }
        }
    }
    
}
