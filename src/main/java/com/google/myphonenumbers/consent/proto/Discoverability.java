/*
 * Enum of two constants, numbered 1 and 2. a() returns the number, and forNumber scans values()
 * and returns the match or null, so 0 and 3 both give null.
 */
package com.google.myphonenumbers.consent.proto;

public enum Discoverability implements com.google.ag.bv {
    UNDISCOVERABLE_AND_REACHABLE(1),
    UNRECOGNIZED(2);

    public final int value;

    Discoverability(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Discoverability forNumber(int number) {
        for (Discoverability value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
