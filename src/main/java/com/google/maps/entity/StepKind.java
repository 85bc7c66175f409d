/*
 * Maps 0 and 1 to the int constants 1 and 2 and provides the verifier that StepPoint places in its
 * info array.
 */
package com.google.maps.entity;

public final class StepKind {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = TYPE_ONE + 1;
    private static final int[] values = new int[]{TYPE_ONE, TYPE_TWO};

    public static com.google.ag.bx verifier() {
        return StepKindVerifier.INSTANCE;
    }

    public static int forNumber(int n) {
        int result;
        // Any n other than 0 or 1, such as 2, falls to default and returns 0, which makes
        // StepKindVerifier return false.
        switch (n) {
            default: {
                result = 0;
                break;
            }
            case 1: {
                return StepKind.TYPE_TWO;
            }
            case 0: {
                result = StepKind.TYPE_ONE;
            }
        }
        return result;
    }
}
