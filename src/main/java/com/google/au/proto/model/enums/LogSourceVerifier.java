package com.google.au.proto.model.enums;

/**
 * Reports true only for numbers LogSource.forNumber resolves, so 1 is valid and 0 or 2 are not;
 * INSTANCE is the single shared object.
 */
final class LogSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LogSourceVerifier();

    private LogSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LogSource.forNumber(number) != null;
    }
}
