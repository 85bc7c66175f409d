/*
 * Accepts a number exactly when CountryCode.forNumber finds a constant for it, so only 1 to 47
 * pass.
 */
package com.google.util.outcome;

final class CountryCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CountryCodeVerifier();

    private CountryCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CountryCode.forNumber(number) != null;
    }
}
