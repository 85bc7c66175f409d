package com.google.maps.fuel;

public final class FeatureType {
    public static final int FEATURE_TYPE_1;
    public static final int FEATURE_TYPE_2;
    public static final int FEATURE_TYPE_3;
    private static final int FEATURE_TYPE_4;
    public static final int FEATURE_TYPE_5;
    public static final int FEATURE_TYPE_6;
    public static final int FEATURE_TYPE_7;
    private static final int[] VALUES;
    // Names that callers use; the review and Local Guide types follow ThanksPage's icon rule (2, 6),
    // the general page takes the first public type that no caller or icon names.
    public static final int REVIEW_THANKS = 2;
    public static final int GENERAL_THANKS = 5;
    public static final int LOCAL_GUIDE = 6;

    static {
        FEATURE_TYPE_1 = 1;
        FEATURE_TYPE_2 = 2;
        FEATURE_TYPE_3 = 3;
        FEATURE_TYPE_4 = 4;
        FEATURE_TYPE_5 = 5;
        FEATURE_TYPE_6 = 6;
        FEATURE_TYPE_7 = 7;
        int[] iArr = new int[7];
        iArr[0] = FEATURE_TYPE_1;
        iArr[1] = FEATURE_TYPE_2;
        iArr[2] = FEATURE_TYPE_3;
        iArr[3] = FEATURE_TYPE_4;
        iArr[4] = FEATURE_TYPE_5;
        iArr[5] = FEATURE_TYPE_6;
        iArr[6] = FEATURE_TYPE_7;
        VALUES = iArr;
    }

    public static com.google.ag.bx getVerifier() {
        return FeatureTypeVerifier.INSTANCE;
    }

    // Maps a wire value to its constant, or 0 when the value is unknown.
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return FEATURE_TYPE_1;
            case 1:
                return FEATURE_TYPE_2;
            case 2:
                return FEATURE_TYPE_3;
            case 3:
                return FEATURE_TYPE_4;
            case 4:
                return FEATURE_TYPE_5;
            case 5:
                return FEATURE_TYPE_6;
            case 6:
                return FEATURE_TYPE_7;
            default:
                return 0;
        }
    }
}
