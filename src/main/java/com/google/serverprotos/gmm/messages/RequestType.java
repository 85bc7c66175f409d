/*
 * Pairs each constant with an int that a() returns, as required by RequestType2. forNumber scans
 * values() for a match, so forNumber(116) is RIDDLER_FOLLOW_ON_REQUEST, forNumber(117) is
 * TACTILE_WRITE_RIDDLER_ANSWER_REQUEST, and any other int gives null.
 */
package com.google.serverprotos.gmm.messages;

public enum RequestType implements com.google.au.proto.RequestType2 {
    RIDDLER_FOLLOW_ON_REQUEST(116),
    TACTILE_WRITE_RIDDLER_ANSWER_REQUEST(117);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RequestType forNumber(int number) {
        for (RequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
