/*
 * Accepts a number only when EntityLevel.forNumber finds a constant, so 1 passes and every other
 * int fails.
 */
package com.google.au.proto.messages;

final class EntityLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityLevelVerifier();

    private EntityLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityLevel.forNumber(number) != null;
    }
}
