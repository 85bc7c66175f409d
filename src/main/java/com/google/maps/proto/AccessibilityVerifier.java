/*
 * Accepts a number exactly when AccessibilityEnum.forNumber maps it to nonzero, so 0 to 3 pass;
 * the private constructor leaves INSTANCE as the sole object.
 */
package com.google.maps.proto;

final class AccessibilityVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new AccessibilityVerifier();

    private AccessibilityVerifier() {

    }

    @Override
    public final boolean a(int i) {
        return AccessibilityEnum.forNumber(i) != 0;
    }
}
