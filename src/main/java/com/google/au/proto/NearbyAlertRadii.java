/*
 * Maps the inputs 0 to 3 onto the constants 1 to 4 and gives out a verifier, which ReviewSummary
 * places in its du array. That verifier accepts an int only when toRadius returns something other
 * than 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class NearbyAlertRadii {
    public static final int ADAPTIVE_VALUE = 1;
    private static final int FIXED_MEDIUM_VALUE = 2;
    private static final int FIXED_LARGE_VALUE = 3;
    private static final int FIXED_SMALL_VALUE = 4;
    /**
     * Holds the four constants in the same order in which toRadius returns them for inputs 0 to 3.
     */
    private static final int[] valueList;
    
    public static bx verifier() {
        return NearbyAlertRadiiVerifier.INSTANCE;
    }
    
    /**
     * Adds one to each input in range: 0 gives 1 and 3 gives 4. Any other input, such as 4 or -1,
     * gives 0, which the verifier treats as a rejection.
     */
    public static int toRadius(final int n) {
        switch (n) {
            case 0: {
                return NearbyAlertRadii.ADAPTIVE_VALUE;
            }
            case 1: {
                return NearbyAlertRadii.FIXED_MEDIUM_VALUE;
            }
            case 2: {
                return NearbyAlertRadii.FIXED_LARGE_VALUE;
            }
            case 3: {
                return NearbyAlertRadii.FIXED_SMALL_VALUE;
            }
            default: {
                return 0;
            }
        }
    }
    
    static {
        valueList = new int[] { NearbyAlertRadii.ADAPTIVE_VALUE, NearbyAlertRadii.FIXED_MEDIUM_VALUE, NearbyAlertRadii.FIXED_LARGE_VALUE, NearbyAlertRadii.FIXED_SMALL_VALUE };
    }
}
