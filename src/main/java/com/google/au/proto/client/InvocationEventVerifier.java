/*
 * Accepts only numbers that InvocationEvent.forNumber maps to a constant, so a(1) is true and a(0)
 * and a(2) are false.
 */
package com.google.au.proto.client;

final class InvocationEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new InvocationEventVerifier();

    private InvocationEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return InvocationEvent.forNumber(number) != null;
    }
}
