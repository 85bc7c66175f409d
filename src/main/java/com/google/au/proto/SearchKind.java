/*
 * Six int constants, 1 to 6, matching wire numbers 0 to 5. forNumber does the conversion, and
 * getVerifier returns the SearchKindVerifier singleton built on it.
 */
package com.google.au.proto;

public final class SearchKind {
    private static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    public static final int FOURTH = 4;
    private static final int FIFTH = 5;
    private static final int SIXTH = 6;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH};
    }

    public static com.google.ag.bx getVerifier() {
        return SearchKindVerifier.INSTANCE;
    }

    // Maps a wire number to its 1-based value, or 0 when the number is unknown.
    public static int forNumber(final int i) {
        // Each case returns the number plus one: 5 gives SIXTH, which is 6. A 6, or any negative
        // number, drops to default and gives 0.
        switch (i) {
            case 0:
                return FIRST;
            case 1:
                return SECOND;
            case 2:
                return THIRD;
            case 3:
                return FOURTH;
            case 4:
                return FIFTH;
            case 5:
                return SIXTH;
            default:
                return 0;
        }
    }
}
