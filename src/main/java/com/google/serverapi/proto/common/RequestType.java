/*
 * Ties three enum constants to the numbers 144, 145 and 146, which a() returns, and finds the
 * constant for a given number, giving null for any other number.
 */
package com.google.serverapi.proto.common;

public enum RequestType implements com.google.au.proto.RequestType2 {
    PLACE_QA_REQUEST(144),
    PLACE_QA_USER_CONTRIBUTION_REQUEST(145),
    PLACE_QA_VOTE_REQUEST(146);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; for example, forNumber(147) returns null.
     */
    public static RequestType forNumber(int number) {
        for (RequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
