/*
 * Shared check that accepts a number only if ZoneTypeLookup.forNumber returns nonzero, which here
 * means only 1.
 */
package com.google.maps.entity;

final class ZoneTypeLookupVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ZoneTypeLookupVerifier();

    private ZoneTypeLookupVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ZoneTypeLookup.forNumber(number) != 0;
    }
}
