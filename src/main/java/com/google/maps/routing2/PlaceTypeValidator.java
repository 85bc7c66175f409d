/*
 * Singleton enum verifier that accepts a number exactly when PlaceType.forNumber returns something
 * other than null.
 */
package com.google.maps.routing2;

final class PlaceTypeValidator implements com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new PlaceTypeValidator();

    private PlaceTypeValidator() {
    }

    @Override
    public final boolean isInRange(int number) {
        return PlaceType.forNumber(number) != null;
    }
}
