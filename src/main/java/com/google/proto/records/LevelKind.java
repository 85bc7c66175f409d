/*
 * Maps numbers onto three level constants through forNumber and offers a verifier built on that
 * mapping.
 */
package com.google.proto.records;

public final class LevelKind {

    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;
    private static final int[] VALUES;

    /**
     * Input is shifted by one: 0 gives LEVEL_ONE (1), 2 gives 3, and 3 or more gives 0.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    public static com.google.ag.bx getVerifier() {
        return LevelKindVerifier.INSTANCE;
    }

    static {
        VALUES = new int[]{LEVEL_ONE, LEVEL_TWO, LEVEL_THREE};
    }
}
