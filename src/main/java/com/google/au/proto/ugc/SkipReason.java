/*
 * Maps the one skip reason, USER_SKIPPED, to the number 1, which a() returns.
 */
package com.google.au.proto.ugc;

public enum SkipReason implements com.google.ag.bv {
    USER_SKIPPED(1);

    private final int value;

    SkipReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(1) gives USER_SKIPPED; any other number, 0 included, gives null.
     */
    public static SkipReason forNumber(int number) {
        for (SkipReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
