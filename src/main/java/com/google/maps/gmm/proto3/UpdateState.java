/*
 * Five named values numbered 1 to 5. forNumber scans values() in declaration order: forNumber(3)
 * gives INFERRED_HOME_WORK, while 0 or 6 give null. getValueChecker returns a checker built on
 * that same lookup.
 */
package com.google.maps.gmm.proto3;

public enum UpdateState implements com.google.ag.bv {
    CURRENT_LOCATION(1),
    EXPLICIT_HOME_WORK(2),
    INFERRED_HOME_WORK(3),
    TRIP(4),
    USER_DEFINED(5);

    private final int value;

    UpdateState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static UpdateState forNumber(int number) {
        for (UpdateState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getValueChecker() {
        return UpdateStateVerifier2.INSTANCE;
    }
}
