/*
 * Only 0 passes, since ZoneInfo.forNumber returns DEFAULT for 0 and null otherwise.
 */
package com.google.maps.directions.proto;

final class ZoneInfoVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ZoneInfoVerifier();

    private ZoneInfoVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ZoneInfo.forNumber(number) != null;
    }
}
