/*
 * Passes 1 and 2, the AccessLevel numbers, and rejects every other value, since forNumber returns
 * null for them.
 */
package com.google.maps.entity;

final class AccessLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AccessLevelVerifier();

    private AccessLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AccessLevel.forNumber(number) != null;
    }
}
