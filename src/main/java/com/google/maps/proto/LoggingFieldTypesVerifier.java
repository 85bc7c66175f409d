/*
 * A shared check reached through LoggingFieldTypes.verifier(); a returns true only for 1.
 */
package com.google.maps.proto;

final class LoggingFieldTypesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggingFieldTypesVerifier();

    private LoggingFieldTypesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggingFieldTypes.forNumber(number) != null;
    }
}
