/*
 * Maps constants to int numbers through a(), looks them up with forNumber, and exposes
 * SourceTypeVerifier as the number check.
 */
package com.google.media.source;

public enum SourceType implements com.google.ag.bv {
;

    private final int value;

    SourceType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in declaration order and returns null, not an exception, when no constant
     * carries the number.
     */
    public static SourceType forNumber(int number) {
        for (SourceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return SourceTypeVerifier.INSTANCE;
    }
}
