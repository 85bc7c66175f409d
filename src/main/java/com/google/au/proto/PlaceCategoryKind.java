/*
 * Holds three int constants and maps an incoming number onto them, with getVerifier handing out
 * the shared PlaceCategoryKindVerifier.
 */
package com.google.au.proto;

public final class PlaceCategoryKind {
    private static final int FIRST_KIND = 1;
    private static final int SECOND_KIND = 2;
    public static final int THIRD_KIND = 3;
    private static final int[] KIND_VALUES = new int[]{FIRST_KIND, SECOND_KIND, THIRD_KIND};

    public static com.google.ag.bx getVerifier() {
        return PlaceCategoryKindVerifier.INSTANCE;
    }

    public static int forNumber(int value) {
        switch (value) {
            // Numbers shift up by one: forNumber(0) is 1 and forNumber(2) is 3; anything else,
            // such as 3 or -1, gives 0, which no constant holds.
            case 0:
                return FIRST_KIND;
            case 1:
                return SECOND_KIND;
            case 2:
                return THIRD_KIND;
            default:
                return 0;
        }
    }
}
