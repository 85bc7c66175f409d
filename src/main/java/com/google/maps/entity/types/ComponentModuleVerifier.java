/*
 * Treats a non-zero forNumber result as valid, so a(1) and a(2) are true and a(0) or a(3) is
 * false.
 */
package com.google.maps.entity.types;

final class ComponentModuleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ComponentModuleVerifier();

    private ComponentModuleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ComponentModule.forNumber(number) != 0;
    }
}
