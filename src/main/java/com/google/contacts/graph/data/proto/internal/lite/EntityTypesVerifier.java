/*
 * True only when number is 1, the one value EntityTypes lists; for example 2 maps to 0 and gives
 * false.
 */
package com.google.contacts.graph.data.proto.internal.lite;

final class EntityTypesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityTypesVerifier();

    private EntityTypesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityTypes.forNumber(number) != 0;
    }
}
