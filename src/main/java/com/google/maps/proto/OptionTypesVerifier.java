/*
 * Single shared check that a number names an OptionTypes constant: 0 to 4 pass, and anything else,
 * such as 5, fails.
 */
package com.google.maps.proto;

final class OptionTypesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OptionTypesVerifier();

    private OptionTypesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OptionTypes.forNumber(number) != null;
    }
}
