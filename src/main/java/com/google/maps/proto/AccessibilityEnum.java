/*
 * Holds four int constants and maps an input number to one of them shifted by one, so forNumber(0)
 * gives ONE (1) through forNumber(3) giving FOUR (4); getVerifier exposes the
 * AccessibilityVerifier that tests inputs through forNumber.
 */
package com.google.maps.proto;

public final class AccessibilityEnum {
    private static final int[] VALUES;
    public static final int ONE = 1;
    @Deprecated
    private static final int THREE = 3;
    @Deprecated
    private static final int FOUR = 4;
    public static final int TWO = 2;

    static {
        VALUES = new int[]{ONE, TWO, THREE, FOUR};
    }

    public static com.google.ag.bx getVerifier() {
        return AccessibilityVerifier.INSTANCE;
    }

    /**
     * Any input outside 0 to 3 returns 0, e.g. forNumber(4) or forNumber(-1), and 0 is how callers
     * tell an unmapped input.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return ONE;
            case 1:
                return TWO;
            case 2:
                return THREE;
            case 3:
                return FOUR;
            default:
                return 0;
        }
    }
}
