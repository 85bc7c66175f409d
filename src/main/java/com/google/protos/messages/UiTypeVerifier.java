/*
 * Singleton check that an int names a UiType constant.
 */
package com.google.protos.messages;

final class UiTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UiTypeVerifier();

    private UiTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // So 0, 1 and 2 pass, including 0 for INVALID_UI_TYPE, while 3 fails.
        return UiType.forNumber(number) != null;
    }
}
