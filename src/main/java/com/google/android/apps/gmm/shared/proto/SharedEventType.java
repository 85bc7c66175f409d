/*
 * Maps event type numbers to constants: forNumber scans every constant and returns null for a
 * number that none carries, and getVerifier accepts just the numbers forNumber knows, so 0 passes
 * and 5 fails.
 */
package com.google.android.apps.gmm.shared.proto;

/** The event type that a client log event shares with the server's logs. */
public enum SharedEventType implements com.google.ag.bv {
    UNKNOWN_EVENT_TYPE(0);

    private final int value;

    SharedEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SharedEventType forNumber(int number) {
        for (SharedEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return number -> forNumber(number) != null;
    }
}
