/*
 * Singleton check that returns false for every number, since ZoneType.forNumber finds no constant.
 */
package com.google.maps.model.zone;

final class ZoneTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ZoneTypeVerifier();

    private ZoneTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ZoneType.forNumber(number) != null;
    }
}
