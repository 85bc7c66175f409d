/*
 * Singleton verifier over SurfaceType.forNumber: 0, 1 and 2 pass, and any other number, including
 * 3, fails because forNumber gives 0.
 */
package com.google.maps.routing2;

final class SurfaceTypeValidator implements com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier INSTANCE;

    static {
        INSTANCE = new SurfaceTypeValidator();
    }

    private SurfaceTypeValidator() {
    }

    @Override
    public final boolean isInRange(int number) {
        return SurfaceType.forNumber(number) != 0 ? true : false;
    }
}
