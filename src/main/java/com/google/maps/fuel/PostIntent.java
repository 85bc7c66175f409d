/*
 * Enum of three constants, UNKNOWN_INTENT, CALL_ACTION and URL_ACTION, numbered 0 to 2, with a()
 * returning each number.
 */
package com.google.maps.fuel;

public enum PostIntent implements com.google.ag.bv {
    UNKNOWN_INTENT(0),
    CALL_ACTION(1),
    URL_ACTION(2);

    private final int value;

    PostIntent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), so forNumber(1) gives CALL_ACTION and forNumber(3) gives null.
     */
    public static PostIntent forNumber(int number) {
        for (PostIntent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Delegates to forNumber, with the same result.
     */
    public static PostIntent fromNumber(int number) {
        return forNumber(number);
    }
}
