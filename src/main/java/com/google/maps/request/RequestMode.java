/*
 * An enum of request modes that declares no constants. As a result, values() is empty, forNumber
 * returns null for every number, and the verifier returned by getVerifier accepts no number.
 */
package com.google.maps.request;

public enum RequestMode implements com.google.ag.bv {
;

    private final int value;

    RequestMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RequestMode forNumber(int number) {
        for (RequestMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return RequestModeVerifier2.INSTANCE;
    }
}
