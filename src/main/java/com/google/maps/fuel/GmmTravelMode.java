/*
 * Holds three int type constants, 1 to 3, and maps zero-based numbers onto them, returning 0 when
 * none match.
 */
package com.google.maps.fuel;

public final class GmmTravelMode {
    
    private static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    
    private static final int[] VALUES = {TYPE_FIRST, TYPE_SECOND, TYPE_THIRD};
    
    public static com.google.ag.bx getVerifier() {
        return com.google.maps.fuel.GmmTravelModeVerifier.INSTANCE;
    }
    
    /**
     * Returns number + 1 for 0 through 2; for example, forNumber(1) is TYPE_SECOND, which is 2.
     * Inputs such as 3 or -1 give 0.
     */
    public static int forNumber(int number) {
        switch (number) {
            case 0: {
                return TYPE_FIRST;
            }
            case 1: {
                return TYPE_SECOND;
            }
            case 2: {
                return TYPE_THIRD;
            }
            default: {
                return 0;
            }
        }
    }
    
}
