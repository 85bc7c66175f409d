/*
 * Shared stateless check that accepts a number only when EntityStatus.forNumber finds a constant
 * for it.
 */
package com.google.au.proto;

final class EntityStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityStatusVerifier();

    private EntityStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityStatus.forNumber(number) != null;
    }
}
