/*
 * Singleton check that answers true exactly when ValueType.forNumber returns a constant for the
 * given number.
 */
package com.google.protos.schema.types.common.enums;

final class ValueTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ValueTypeVerifier();

    private ValueTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ValueType.forNumber(number) != null;
    }
}
