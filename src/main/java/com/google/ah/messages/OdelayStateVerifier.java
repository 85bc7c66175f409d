/*
 * Singleton check accepting a number only when OdelayState.forNumber returns a constant for it.
 */
package com.google.ah.messages;

final class OdelayStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OdelayStateVerifier();

    private OdelayStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OdelayState.forNumber(number) != null;
    }
}
