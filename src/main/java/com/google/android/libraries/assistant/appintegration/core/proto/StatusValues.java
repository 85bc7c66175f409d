/*
 * Maps wire values to status numbers and supplies the shared verifier that checks them. toStatus
 * turns 0, 1 and 2 into 1, 2 and 3, and every other value into 0, which StatusVerifier treats as a
 * rejection.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bx;

public final class StatusValues
{
    private static final int[] VALUES = { 1, 2, 3 };
    private static final int STATE_INITIAL = 1;
    private static final int STATE_ACTIVE = 2;
    private static final int STATE_CLOSED = 3;

    public static bx getVerifier()
    {
        return StatusVerifier.INSTANCE;
    }

    /** Maps a wire value to its status, or 0 if the value is unknown. */
    public static int toStatus(int value)
    {
        switch (value)
        {
        case 0:
            return STATE_INITIAL;
        case 1:
            return STATE_ACTIVE;
        case 2:
            return STATE_CLOSED;
        default:
            return 0;
        }
    }
}
