/*
 * Singleton enum verifier that accepts a number exactly when Accessibility.forNumber maps it to a
 * constant, so 0 to 2 pass and 3 or -1 fail.
 */
package com.google.maps.routing2;

final class AccessibilityValidator implements com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier INSTANCE;

    static {
        INSTANCE = new AccessibilityValidator();
    }

    private AccessibilityValidator() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Accessibility.forNumber(number) != null ? true : false;
    }
}
