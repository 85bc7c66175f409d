/*
 * Answers whether ModuleState.forNumber knows a number; with no constants declared it returns
 * false for every number.
 */
package com.google.maps.proto.common;

final class ModuleStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ModuleStateVerifier();

    private ModuleStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModuleState.forNumber(number) != null;
    }
}
