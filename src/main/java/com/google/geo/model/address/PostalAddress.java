/*
 * Enum mapping ints to its constants by the value each was built with, plus a shared verifier for
 * checking numbers.
 */
package com.google.geo.model.address;

public enum PostalAddress implements com.google.ag.bv {
;

    private final int value;

    PostalAddress(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); returns null when no constant carries the number.
     */
    public static PostalAddress forNumber(int number) {
        for (PostalAddress value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return PostalAddressVerifier.INSTANCE;
    }
}
