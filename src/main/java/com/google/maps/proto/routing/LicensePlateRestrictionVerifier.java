/*
 * Singleton check: a number passes exactly when LicensePlateRestriction.forNumber finds a
 * constant, so 0 through 8 pass and 9 fails.
 */
package com.google.maps.proto.routing;

final class LicensePlateRestrictionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LicensePlateRestrictionVerifier();

    private LicensePlateRestrictionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LicensePlateRestriction.forNumber(number) != null;
    }
}
