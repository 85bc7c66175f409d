/*
 * Singleton returned by ConfigValueType.getVerifier; it is true only when forNumber finds a
 * constant, which with no constants never happens.
 */
package com.google.maps.transit;

final class ConfigValueTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ConfigValueTypeVerifier();

    private ConfigValueTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ConfigValueType.forNumber(number) != null;
    }
}
