/*
 * Maps a zero-based number to the one-based constants NORMAL, REV_FOR_PROD and BACKFILL, and
 * returns 0 for anything else.
 */
package com.google.android.libraries.social.sendkit.proto;

public final class ModeMapper {
    public static final int NORMAL = 1;
    public static final int REV_FOR_PROD = 2;
    private static final int BACKFILL = 3;
    private static final int[] VALUES;
    static {
        VALUES = new int[] {1, 2, 3};
    }
    /**
     * For example, forNumber(1) returns 2, which is REV_FOR_PROD.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
        }
        return 0;
    }
}
