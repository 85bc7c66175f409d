package com.google.common.logging.proto.types;

/**
 * Singleton check that accepts only numbers LogSource.forNumber maps to a constant.
 */
final class LogSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LogSourceVerifier();

    private LogSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // True only for 1. For example, a(2) is false because no constant has 2.
        return LogSource.forNumber(number) != null;
    }
}
