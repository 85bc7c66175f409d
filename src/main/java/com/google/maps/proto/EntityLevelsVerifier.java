/*
 * Accepts a number when EntityLevels.forNumber returns a constant; with none declared, it always
 * answers false.
 */
package com.google.maps.proto;

final class EntityLevelsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityLevelsVerifier();

    private EntityLevelsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityLevels.forNumber(number) != null;
    }
}
