/*
 * Holds constants numbered 0 and 1. Unlike the int lookups that use 0 for a miss, forNumber(0)
 * here returns UNKNOWN_PROVENANCE, and only other numbers give null.
 */
package com.google.maps.proto;

public enum Provenance implements com.google.ag.bv {
    UNKNOWN_PROVENANCE(0),
    EXPLICIT(1);

    private final int value;

    Provenance(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Provenance forNumber(int number) {
        for (Provenance value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
