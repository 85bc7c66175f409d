/*
 * Accepts status numbers 1 to 3 and returns them unchanged through forNumber. Every other input,
 * including 0, yields 0.
 */
package com.google.android.libraries.social.sendkit.proto;

public final class StatusMapper {
    private static final int UNAVAILABLE = 1;
    private static final int SUCCESS = 2;
    private static final int ADDRESSBOOK_SYNC_ERROR = 3;
    private static final int[] VALUES;
    static {
        VALUES = new int[] {1, 2, 3};
    }
    /**
     * For example, forNumber(2) returns 2, which is SUCCESS, and forNumber(4) returns 0.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
        }
        return 0;
    }
}
