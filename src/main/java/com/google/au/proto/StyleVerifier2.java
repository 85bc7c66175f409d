/*
 * Accepts a number only when Style.forNumber matches it, so a(0) is true and a(5) false.
 */
package com.google.au.proto;

final class StyleVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StyleVerifier2();

    private StyleVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return Style.forNumber(number) != null;
    }
}
