/*
 * Accepts an int when FieldType.valueForIndex finds a constant for it, treating the value as an
 * index: a(0) is true, while a(6) and a(76) are false.
 */
package com.google.config.schema;

import com.google.ag.bx;

final class FieldTypeVerifier implements bx {
    public static final bx INSTANCE = new FieldTypeVerifier();

    private FieldTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int value) {
        return FieldType.valueForIndex(value) != 0;
    }
}
