/*
 * Maps input numbers to kind constants: forNumber(n) returns n + 1 for n from 0 to 5 and 0 for any
 * other input. getVerifier returns KindEnumVerifier, which accepts exactly the inputs that map to
 * a nonzero kind.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class KindEnum {
    private static final int[] KIND_VALUES;

    /**
     * Kind constants run from 1 to 6, so none clashes with the 0 that forNumber returns for
     * unmatched input.
     */
    public static final int KIND_UNSPECIFIED = 1;
    private static final int KIND_PRIMARY = 2;
    private static final int KIND_SECONDARY = 3;
    private static final int KIND_TERTIARY = 4;
    private static final int KIND_QUATERNARY = 5;
    private static final int KIND_QUINARY = 6;

    public static bx getVerifier() {
        return KindEnumVerifier.INSTANCE;
    }

    static {
        int[] values = new int[] { KIND_UNSPECIFIED, KIND_PRIMARY, KIND_SECONDARY, KIND_TERTIARY, KIND_QUATERNARY, KIND_QUINARY };
        KIND_VALUES = values;
    }

    public static int forNumber(int value) {
        // Stays 0 when no case matches, because the switch has no default; forNumber(6) and
        // forNumber(-1) both return 0.
        int kind = 0;
        switch (value) {
            case 0:
                kind = KIND_UNSPECIFIED;
                break;

            case 1:
                kind = KIND_PRIMARY;
                break;

            case 2:
                kind = KIND_SECONDARY;
                break;

            case 3:
                kind = KIND_TERTIARY;
                break;

            case 4:
                kind = KIND_QUATERNARY;
                break;

            case 5:
                kind = KIND_QUINARY;
        }

        return kind;
    }
}
