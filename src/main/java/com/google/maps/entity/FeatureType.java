/*
 * Defines eight int feature constants, 1 through 8, of which only FEATURE_1 and FEATURE_4 are
 * public, and forNumber, which maps a zero-based index onto them. FeatureTypeVerifier rejects any
 * int that forNumber maps to 0, and RankingRequest hands that verifier over in its case-3 object
 * array.
 */
package com.google.maps.entity;

public final class FeatureType {

    public static final int FEATURE_1 = 1;
    private static final int FEATURE_2 = 2;
    private static final int FEATURE_3 = 3;
    public static final int FEATURE_4 = 4;
    private static final int FEATURE_5 = 5;
    private static final int FEATURE_6 = 6;
    private static final int FEATURE_7 = 7;
    private static final int FEATURE_8 = 8;
    private static final int[] FEATURE_VALUES = {FEATURE_1, FEATURE_2, FEATURE_3, FEATURE_4, FEATURE_5, FEATURE_6, FEATURE_7, FEATURE_8};

    public static com.google.ag.bx internalVerifier() {
        return FeatureTypeVerifier.INSTANCE;
    }

    // Maps a zero-based index to its constant, or 0 if there is none.
    public static int forNumber(final int value) {
        // Index n from 0 to 7 gives n + 1, so forNumber(3) is FEATURE_4, which is 4; 8, negative
        // values and anything larger return 0.
        switch (value) {
            case 0:
                return FEATURE_1;
            case 1:
                return FEATURE_2;
            case 2:
                return FEATURE_3;
            case 3:
                return FEATURE_4;
            case 4:
                return FEATURE_5;
            case 5:
                return FEATURE_6;
            case 6:
                return FEATURE_7;
            case 7:
                return FEATURE_8;
            default:
                return 0;
        }
    }

}
