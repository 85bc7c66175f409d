/*
 * Singleton verifier over RouteKind.forNumber: 0, 2, 3 and 4 pass, while 1, 5 and other numbers
 * give 0 and fail.
 */
package com.google.maps.routing2;

final class RouteKindValidator implements com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier INSTANCE;

    static {
        INSTANCE = new RouteKindValidator();
    }

    private RouteKindValidator() {
    }

    @Override
    public final boolean isInRange(int number) {
        return RouteKind.forNumber(number) != 0 ? true : false;
    }
}
