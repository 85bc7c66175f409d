/*
 * Singleton check that accepts exactly the numbers 1 to 5, those that EditFieldType.forNumber
 * resolves.
 */
package com.google.maps.proto.entity;

final class EditFieldTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EditFieldTypeVerifier();

    private EditFieldTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EditFieldType.forNumber(number) != null;
    }
}
