/*
 * Accepts only 1 and 2, the numbers ValidationStatus.forNumber finds, through one shared INSTANCE.
 */
package com.google.maps.proto;

final class ValidationStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ValidationStatusVerifier();

    private ValidationStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ValidationStatus.forNumber(number) != 0;
    }
}
