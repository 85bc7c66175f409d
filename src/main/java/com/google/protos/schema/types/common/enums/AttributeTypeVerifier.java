/*
 * Singleton check that accepts a number only when AttributeType.forNumber finds a constant for it,
 * so 0 passes and 1 fails.
 */
package com.google.protos.schema.types.common.enums;

final class AttributeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AttributeTypeVerifier();

    private AttributeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AttributeType.forNumber(number) != null;
    }
}
