package com.google.maps.proto;

public final class SourceKind {
    private static final int[] VALUES = new int[]{1, 2};
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public static com.google.ag.bx internalGetVerifier() {
        return SourceKindVerifier.INSTANCE;
    }

    // Maps a wire value to its constant, or 0 when it is unknown.
    public static int forNumber(int i) {
        if (i == 0) {
            return TYPE_ONE;
        }
        if (i != 1) {
            return 0;
        }
        return TYPE_TWO;
    }

}
