/*
 * Singleton that accepts a number only if ModeEnum.forNumber finds a constant: 0, 1 or 2.
 */
package com.google.ah.messages;

final class ModeEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ModeEnumVerifier();

    private ModeEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModeEnum.forNumber(number) != null;
    }
}
