/*
 * Accepts only 1, the sole InvocationStatus number; the private constructor leaves INSTANCE as the
 * only instance.
 */
package com.google.invocation.proto;

final class InvocationStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new InvocationStatusVerifier();

    private InvocationStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return InvocationStatus.forNumber(number) != null;
    }
}
