/*
 * Accepts exactly the numbers LicensePlateRestrictionType.forNumber recognises, which is only 0;
 * any other int gives false.
 */
package com.google.maps.routing2;

final class LicensePlateRestrictionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LicensePlateRestrictionTypeVerifier();

    private LicensePlateRestrictionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LicensePlateRestrictionType.forNumber(number) != null;
    }
}
