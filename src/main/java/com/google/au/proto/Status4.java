/*
 * Enumerates seven status values, each with a fixed number; forNumber maps numbers back, and
 * internalGetVerifier exposes a checker built on forNumber.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum Status4 implements bv {
    UNKNOWN(0),
    SUCCESS(1),
    NOT_AUTHORIZED(2),
    NOT_FOUND(3),
    UNSUPPORTED(4),
    BAD_REQUEST(5),
    FAILURE(100);
    
    private final int number;

    // Wire number of this value.
    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Returns null for unlisted numbers, for example 6, 99 or -1, since 6 to 99 are skipped.
     */
    public static Status4 forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return SUCCESS;
            case 2:
                return NOT_AUTHORIZED;
            case 3:
                return NOT_FOUND;
            case 4:
                return UNSUPPORTED;
            case 5:
                return BAD_REQUEST;
            case 100:
                return FAILURE;
            default:
                return null;
        }
    }

    /**
     * Returns the shared StatusVerifier3, which Update3 passes into its du.
     */
    public static bx internalGetVerifier() {
        return StatusVerifier3.INSTANCE;
    }

    private Status4(int value) {
        this.number = value;
    }
}
