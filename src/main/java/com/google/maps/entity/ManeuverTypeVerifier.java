/*
 * Shared instance whose a(n) is true exactly when ManeuverType.forNumber(n) is nonzero, that is
 * for n from 0 to 6.
 */
package com.google.maps.entity;

final class ManeuverTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ManeuverTypeVerifier();

    private ManeuverTypeVerifier() {
    }

    @Override
    public final boolean a(int n) {
        return ManeuverType.forNumber(n) != 0;
    }
}
