/*
 * Enum with one constant, numbered 0; a returns that number, forNumber maps it back, and
 * internalGetVerifier hands out the shared ContentTagTypeVerifier.
 */
package com.google.maps.fuel;

public enum ContentTagType implements com.google.ag.bv {
    UNKNOWN_CONTENT_TAG(0);

    private final int value;

    ContentTagType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ContentTagType forNumber(int number) {
        for (ContentTagType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any nonzero number, such as 1, gives null.
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return ContentTagTypeVerifier.INSTANCE;
    }
}
