/*
 * Singleton check that accepts only 1, the one number EditSource.forNumber turns into a constant.
 */
package com.google.maps.proto.entity;

final class EditSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EditSourceVerifier();

    private EditSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EditSource.forNumber(number) != null;
    }
}
