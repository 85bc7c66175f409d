/*
 * Singleton check that accepts only 1, the number Property.forNumber maps, and rejects others such
 * as 0.
 */
package com.google.maps.proto;

final class PropertyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PropertyVerifier();

    private PropertyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Property.forNumber(number) != null;
    }
}
