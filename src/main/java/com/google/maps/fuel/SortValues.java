/*
 * Holds the sort constants 1, 2 and 3 and supplies SortValuesVerifier, which SearchFilter places
 * in its descriptor. A number passes the verifier exactly when mapValue turns it into a nonzero
 * constant.
 */
package com.google.maps.fuel;

public final class SortValues {
    private static final int[] VALUES = {1, 2, 3};
    private static final int FIRST_SORT = 1;
    /**
     * Public, unlike FIRST_SORT, so other classes can read these two constants directly.
     */
    public static final int SECOND_SORT = 2;
    public static final int THIRD_SORT = 3;

    public static com.google.ag.bx internalGetVerifier() {
        return SortValuesVerifier.INSTANCE;
    }

    // Maps a zero-based index to its sort value; 0 when out of range.
    public static int mapValue(int value) {
        switch (value) {
            case 0:
                return FIRST_SORT;
            case 1:
                return SECOND_SORT;
            case 2:
                return THIRD_SORT;
            default:
                // Returning 0 is what makes SortValuesVerifier reject a number: mapValue(2) gives
                // 3 and passes, while mapValue(3) gives 0 and fails.
                return 0;
        }
    }
}
