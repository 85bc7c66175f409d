/*
 * Shared singleton that accepts exactly the numbers 1 to 15, by checking that
 * CardDataType.forNumber returns a non-null result.
 */
package com.google.protos.messages;

final class CardDataTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CardDataTypeVerifier();

    private CardDataTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CardDataType.forNumber(number) != null;
    }
}
