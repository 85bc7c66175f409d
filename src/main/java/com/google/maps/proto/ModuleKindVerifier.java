/*
 * Singleton check that passes a number when ModuleKind.forNumber finds a constant; since none are
 * declared, every number fails.
 */
package com.google.maps.proto;

final class ModuleKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ModuleKindVerifier();

    private ModuleKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModuleKind.forNumber(number) != null;
    }
}
