/*
 * Single shared check that accepts an int only when LocationRecordType.forNumber finds a constant
 * for it.
 */
package com.google.au.model.proto.enums;

final class LocationRecordTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationRecordTypeVerifier();

    private LocationRecordTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationRecordType.forNumber(number) != null;
    }
}
