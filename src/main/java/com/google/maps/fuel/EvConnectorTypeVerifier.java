/*
 * Accepts a number only when EvConnectorType.forNumber finds an entry, so 0 to 10 pass and 11
 * fails.
 */
package com.google.maps.fuel;

final class EvConnectorTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EvConnectorTypeVerifier();

    private EvConnectorTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EvConnectorType.forNumber(number) != null;
    }
}
