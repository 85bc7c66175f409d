/*
 * Shared checker whose a(number) is true only for 1, the sole code TransitModePreference.forNumber
 * resolves.
 */
package com.google.maps.proto.transit.preferences;

final class TransitModePreferenceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitModePreferenceVerifier();

    private TransitModePreferenceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TransitModePreference.forNumber(number) != null;
    }
}
