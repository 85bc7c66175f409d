/*
 * Single instance whose a(number) is true only when FarePreference.forNumber returns a constant,
 * so it is never true.
 */
package com.google.maps.proto.transit.preferences;

final class FarePreferenceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FarePreferenceVerifier();

    private FarePreferenceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FarePreference.forNumber(number) != null;
    }
}
