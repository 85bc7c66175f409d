/*
 * Holds one constant, EXPERIENCE_CATEGORY_UNKNOWN, numbered 0. fromCode simply forwards to
 * forNumber, so both give that constant for 0 and null for anything else. getVerifier returns the
 * shared CategoryLookupVerifier built on the same lookup.
 */
package com.google.maps.entity;

public enum CategoryLookup implements com.google.ag.bv {
    EXPERIENCE_CATEGORY_UNKNOWN(0);

    private final int value;
    public final int number;

    CategoryLookup(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CategoryLookup forNumber(int number) {
        for (CategoryLookup value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static CategoryLookup fromCode(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getVerifier() {
        return CategoryLookupVerifier.INSTANCE;
    }
}
