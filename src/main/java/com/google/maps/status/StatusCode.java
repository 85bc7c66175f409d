/*
 * Lists status codes, each bound to an int that a() returns; forNumber inverts that mapping and
 * getVerifier hands out StatusCodeVerifier's shared check built on it.
 */
package com.google.maps.status;

import com.google.ag.bv;
import com.google.ag.bx;

public enum StatusCode implements bv {
    UNKNOWN_STATUS(-1),
    SUCCESS(0),
    VALIDATION_ERROR(1),
    REQUEST_ERROR(2),
    SERVER_ERROR(3),
    DEADLINE_EXCEEDED(4),
    INVALID_USER_ERROR(6),
    XSRF_VALIDATION_ERROR(7),
    ALREADY_EXISTS(8);
    
    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Every constant round-trips: forNumber(ALREADY_EXISTS.a()) is forNumber(8), which is
     * ALREADY_EXISTS, while numbers with no constant give null.
     */
    public static StatusCode forNumber(int i) {
        switch (i) {
            case -1:
                return UNKNOWN_STATUS;
            case 0:
                return SUCCESS;
            case 1:
                return VALIDATION_ERROR;
            case 2:
                return REQUEST_ERROR;
            case 3:
                return SERVER_ERROR;
            case 4:
                return DEADLINE_EXCEEDED;
            // 5 shares the default branch, so forNumber(5) returns null exactly like forNumber(9).
            case 5:
            default:
                return null;
            case 6:
                return INVALID_USER_ERROR;
            case 7:
                return XSRF_VALIDATION_ERROR;
            case 8:
                return ALREADY_EXISTS;
        }
    }

    public static bx getVerifier() {
        return StatusCodeVerifier.VERIFIER;
    }

    private StatusCode(int i) {
        this.number = i;
    }
}
