/*
 * Defines four int kind constants, maps the numbers 0 to 3 onto them and supplies the shared
 * ChangeKindVerifier, which accepts a number exactly when this mapping knows it.
 */
package com.google.maps.proto;

public final class ChangeKind {
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    private static final int[] VALUES = new int[] { KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR };

    public static com.google.ag.bx verifier() {
        return ChangeKindVerifier.INSTANCE;
    }

    /**
     * Results are offset by one: 0 gives KIND_ONE (1) and 3 gives KIND_FOUR (4); any other input,
     * such as 4 or -1, gives 0, which no constant uses.
     */
    public static int kindForNumber(int number) {
        int kind;
        switch (number) {
            case 0:
                kind = ChangeKind.KIND_ONE;
                break;
            case 1:
                kind = KIND_TWO;
                break;
            case 2:
                kind = KIND_THREE;
                break;
            case 3:
                kind = KIND_FOUR;
                break;
            default:
                kind = 0;
                break;
        }
        return kind;
    }
}
