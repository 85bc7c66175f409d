/*
 * Singleton bx whose a is true exactly when ValueEnum.forNumber finds a constant for the number.
 */
package com.google.au.proto;

final class ValueEnumVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ValueEnumVerifier2();

    private ValueEnumVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return ValueEnum.forNumber(number) != null;
    }
}
