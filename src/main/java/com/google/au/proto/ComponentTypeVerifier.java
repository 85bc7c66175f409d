/*
 * Singleton check that accepts a number when ComponentType.forNumber maps it to a constant. For
 * example, 1 passes and 2 fails.
 */
package com.google.au.proto;

final class ComponentTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ComponentTypeVerifier();

    private ComponentTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ComponentType.forNumber(number) != null;
    }
}
