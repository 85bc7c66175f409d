/*
 * Singleton whose a accepts only numbers that FieldType.forNumber knows: a(1) is true, a(2) is
 * false.
 */
package com.google.maps.proto;

final class FieldTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FieldTypeVerifier();

    private FieldTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FieldType.forNumber(number) != null;
    }
}
