/*
 * Accepts a number only when ControlKey.forNumber returns non-zero: 1 and 2 pass, 0 and 3 fail.
 */
package com.google.protos.startpage.messages;

final class ControlKeyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ControlKeyVerifier();

    private ControlKeyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ControlKey.forNumber(number) != 0;
    }
}
