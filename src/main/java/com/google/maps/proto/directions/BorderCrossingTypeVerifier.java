package com.google.maps.proto.directions;

/**
 * Accepts a number when BorderCrossingType.forNumber returns nonzero, so only 1 and 2 pass; one
 * INSTANCE is shared.
 */
final class BorderCrossingTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new BorderCrossingTypeVerifier();

    private BorderCrossingTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return BorderCrossingType.forNumber(number) != 0;
    }
}
