/*
 * Singleton verifier over TravelMode.forNumber: 0 to 4 pass, while 5, negatives and larger numbers
 * fail because forNumber returns 0.
 */
package com.google.maps.routing2;

final class TravelModeValidator implements com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier INSTANCE;

    static {
        INSTANCE = new TravelModeValidator();
    }

    private TravelModeValidator() {
    }

    @Override
    public final boolean isInRange(int number) {
        return TravelMode.forNumber(number) != 0 ? true : false;
    }
}
