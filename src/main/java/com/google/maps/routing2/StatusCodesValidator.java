/*
 * Singleton verifier over StatusCodes.forNumber: numbers 0 to 4 pass, and anything else, such as 5
 * or -1, fails because forNumber returns 0.
 */
package com.google.maps.routing2;

final class StatusCodesValidator implements com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier INSTANCE;

    static {
        INSTANCE = new StatusCodesValidator();
    }

    private StatusCodesValidator() {
    }

    @Override
    public final boolean isInRange(int number) {
        return StatusCodes.forNumber(number) != 0 ? true : false;
    }
}
