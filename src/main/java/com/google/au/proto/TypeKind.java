/*
 * Eleven int constants, 1 to 11, paired with wire numbers 0 to 10. forNumber does the mapping, and
 * getVerifier returns the TypeKindVerifier singleton that relies on it; only SECOND is public.
 */
package com.google.au.proto;

public final class TypeKind {
    private static final int FIRST = 1;
    public static final int SECOND = 2;
    private static final int THIRD = 3;
    private static final int FOURTH = 4;
    private static final int FIFTH = 5;
    private static final int SIXTH = 6;
    private static final int SEVENTH = 7;
    private static final int EIGHTH = 8;
    private static final int NINTH = 9;
    private static final int TENTH = 10;
    private static final int ELEVENTH = 11;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH, ELEVENTH};
    }

    public static com.google.ag.bx getVerifier() {
        return TypeKindVerifier.INSTANCE;
    }

    // Maps a wire number to its 1-based value, or 0 when the number is unknown.
    public static int forNumber(final int i) {
        // Every case returns the number plus one, including those written as TypeKind.NINTH and
        // TypeKind.TENTH. For example, 8 gives 9 and 10 gives ELEVENTH, which is 11, while 11 or
        // any negative number returns 0.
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
            case 6:
                return SEVENTH;
            case 7:
                return EIGHTH;
            case 8:
                return TypeKind.NINTH;
            case 9:
                return TypeKind.TENTH;
            case 10:
                return ELEVENTH;
            default:
                return 0;
        }
    }
}
