/*
 * Maps a zero-based number to one of three int constants, 1 to 3, of which only TYPE_THREE is
 * public, and supplies PlaceTypeVerifier2 as its verifier.
 */
package com.google.maps.entity;

public final class PlaceType2 {
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = TYPE_ONE + 1;
    public static final int TYPE_THREE = TYPE_TWO + 1;
    private static final int[] values = new int[]{TYPE_ONE, TYPE_TWO, TYPE_THREE};

    public static com.google.ag.bx verifier() {
        return PlaceTypeVerifier2.INSTANCE;
    }

    public static int forNumber(int n) {
        int result;
        // Returns n + 1 for n from 0 to 2, so 0 gives TYPE_ONE (1); anything else gives 0.
        switch (n) {
            default: {
                result = 0;
                break;
            }
            case 2: {
                return PlaceType2.TYPE_THREE;
            }
            case 1: {
                return PlaceType2.TYPE_TWO;
            }
            case 0: {
                result = PlaceType2.TYPE_ONE;
            }
        }
        return result;
    }
}
