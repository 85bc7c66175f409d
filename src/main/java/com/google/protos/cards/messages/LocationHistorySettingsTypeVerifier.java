/*
 * A single shared instance whose a(number) is true only for numbers
 * LocationHistorySettingsType.forNumber recognises, which here means only 0.
 */
package com.google.protos.cards.messages;

final class LocationHistorySettingsTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationHistorySettingsTypeVerifier();

    private LocationHistorySettingsTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationHistorySettingsType.forNumber(number) != null;
    }
}
