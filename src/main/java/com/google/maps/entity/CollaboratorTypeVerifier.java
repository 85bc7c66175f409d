/*
 * A singleton check that accepts a number only when CollaboratorType.forNumber finds it, so 2
 * passes and 0 fails.
 */
package com.google.maps.entity;

final class CollaboratorTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CollaboratorTypeVerifier();

    private CollaboratorTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CollaboratorType.forNumber(number) != null;
    }
}
