/*
 * True exactly for 0 through 15, the numbers ManeuverType.forNumber maps to a constant.
 */
package com.google.maps.routing2;

final class ManeuverTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ManeuverTypeVerifier();

    private ManeuverTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ManeuverType.forNumber(number) != null;
    }
}
