/*
 * Maps the numbers 0, 2, 3 and 4 to four constants and back: a returns a constant's number, and
 * forNumber looks the constant up.
 */
package com.google.auth.response;

import com.google.ag.bv;

public enum ResponseDataCase implements bv {
    TOKEN_INFO(2),
    COMPLETION_INFO(3),
    ERROR_INFO(4),
    RESPONSEDATA_NOT_SET(0);

    private final int number;

    ResponseDataCase(int id) {
        this.number = id;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Number 1, negatives and anything above 4 give null rather than a constant, so callers must
     * handle null.
     */
    public static ResponseDataCase forNumber(int value) {
        switch (value) {
            case 0:
                return RESPONSEDATA_NOT_SET;
            case 1:
            default:
                return null;
            case 2:
                return TOKEN_INFO;
            case 3:
                return COMPLETION_INFO;
            case 4:
                return ERROR_INFO;
        }
    }
}
