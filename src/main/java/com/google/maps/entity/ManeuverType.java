/*
 * Maps a zero-based number to one of seven consecutive int constants, TYPE_ONE = 1 through
 * TYPE_SEVEN = 7, and exposes a verifier over that mapping.
 */
package com.google.maps.entity;

public final class ManeuverType {
    /**
     * Each constant is the previous one plus one, so inserting a constant in the middle shifts
     * every later value and, with it, the results of forNumber.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = TYPE_ONE + 1;
    public static final int TYPE_THREE = TYPE_TWO + 1;
    public static final int TYPE_FOUR = TYPE_THREE + 1;
    public static final int TYPE_FIVE = TYPE_FOUR + 1;
    public static final int TYPE_SIX = TYPE_FIVE + 1;
    public static final int TYPE_SEVEN = TYPE_SIX + 1;
    private static final int[] values = new int[]{TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR, TYPE_FIVE, TYPE_SIX, TYPE_SEVEN};

    public static com.google.ag.bx verifier() {
        return ManeuverTypeVerifier.INSTANCE;
    }

    public static int forNumber(int n) {
        int result;
        // Returns n + 1 for n from 0 to 6, so 4 gives TYPE_FIVE (5); 7 or any negative n gives 0.
        switch (n) {
            default: {
                result = 0;
                break;
            }
            case 6: {
                return ManeuverType.TYPE_SEVEN;
            }
            case 5: {
                return ManeuverType.TYPE_SIX;
            }
            case 4: {
                return ManeuverType.TYPE_FIVE;
            }
            case 3: {
                return ManeuverType.TYPE_FOUR;
            }
            case 2: {
                return ManeuverType.TYPE_THREE;
            }
            case 1: {
                return ManeuverType.TYPE_TWO;
            }
            case 0: {
                result = ManeuverType.TYPE_ONE;
            }
        }
        return result;
    }
}
