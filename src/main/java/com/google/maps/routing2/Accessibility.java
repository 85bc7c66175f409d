/*
 * Protobuf lite enum with three accessibility states. forNumber maps a wire number back to a
 * constant, and validator supplies the verifier that checks numbers through forNumber.
 */
package com.google.maps.routing2;

public enum Accessibility implements com.google.protobuf.Internal.EnumLite {
    ACCESSIBILITY_UNKNOWN(0),
    NOT_ACCESSIBLE(1),
    FULLY_ACCESSIBLE(2);

    public final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    public static Accessibility forNumber(int i) {
        switch (i) {
            case 0:
                return ACCESSIBILITY_UNKNOWN;
            case 1:
                return NOT_ACCESSIBLE;
            case 2:
                return FULLY_ACCESSIBLE;
            default:
                // Any number other than 0, 1 or 2 gives null, which the verifier reads as out of
                // range.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumVerifier validator() {
        return AccessibilityValidator.INSTANCE;
    }

    private Accessibility(int value) {
        number = value;
    }
}
