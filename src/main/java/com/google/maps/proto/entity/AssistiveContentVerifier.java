/*
 * Singleton check, shared through INSTANCE, that accepts exactly the numbers
 * AssistiveContent.forNumber resolves, namely 1, 2 and 3.
 */
package com.google.maps.proto.entity;

final class AssistiveContentVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AssistiveContentVerifier();

    private AssistiveContentVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AssistiveContent.forNumber(number) != null;
    }
}
