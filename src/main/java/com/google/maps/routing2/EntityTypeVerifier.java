/*
 * Accepts a number only when EntityType.forNumber finds a constant, so 0 through 5 pass.
 */
package com.google.maps.routing2;

final class EntityTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityTypeVerifier();

    private EntityTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityType.forNumber(number) != null;
    }
}
