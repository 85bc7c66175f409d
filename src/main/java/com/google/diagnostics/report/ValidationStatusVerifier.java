/*
 * Singleton whose a(int) is true only when forNumber finds a ValidationStatus: a(0) is true, a(3)
 * is false.
 */
package com.google.diagnostics.report;

final class ValidationStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ValidationStatusVerifier();

    private ValidationStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ValidationStatus.forNumber(number) != null;
    }
}
