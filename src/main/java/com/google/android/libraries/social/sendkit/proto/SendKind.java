/*
 * Holds int constants 1 to 5 for kinds of send. forNumber converts a zero-based number to one of
 * them and returns 0 when the number is outside 0 to 4.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bx;

public final class SendKind {
    public static final int SEND_FILE_CONTENT = 1;
    public static final int SEND_FEATURE = 2;
    public static final int SEND_CLIENT_FILE_CONTENT = 3;
    public static final int RENDER_FILE_CONTENT = 4;
    public static final int SEND_DEFERRED_CONTENT = 5;
    private static final int[] VALUES;
    static {
        VALUES = new int[] {1, 2, 3, 4, 5};
    }
    /**
     * SendKindVerifier accepts exactly the numbers that forNumber maps, 0 to 4.
     */
    public static bx getVerifier() {
        return SendKindVerifier.INSTANCE;
    }
    public static int forNumber(int value) {
        switch (value) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
        }
        return 0;
    }
}
