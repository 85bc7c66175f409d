package com.google.au.proto;

public final class ModeKind2 {
    private static final int FIRST = 1;
    public static final int SECOND = 2;
    /** SECOND under the name that callers use for the default kind. */
    public static final int TWO = SECOND;
    public static final int THIRD = 3;
    public static final int FOURTH = 4;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{FIRST, SECOND, THIRD, FOURTH};
    }

    public static com.google.ag.bx getVerifier() {
        return ModeKindVerifier.INSTANCE;
    }

    // Maps a wire number to its 1-based value, or 0 when the number is unknown.
    public static int forNumber(final int i) {
        switch (i) {
            case 0:
                return FIRST;
            case 1:
                return SECOND;
            case 2:
                return THIRD;
            case 3:
                return FOURTH;
            default:
                return 0;
        }
    }
}
