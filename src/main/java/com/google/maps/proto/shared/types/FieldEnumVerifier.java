/*
 * Accepts an int when FieldEnum.forNumber maps it to a constant; the single INSTANCE is stateless
 * and shared.
 */
package com.google.maps.proto.shared.types;

final class FieldEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FieldEnumVerifier();

    private FieldEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FieldEnum.forNumber(number) != null;
    }
}
