/*
 * Message type ReportProblemResponse with no instance fields, whose runtime hook a answers
 * numbered codes with a shared default, a fresh instance, a fresh ReportProblemResponseBuilder or
 * a lazily created parser. The static initializer both sets DEFAULT_INSTANCE and records it
 * against the class, and the builder and parser branches depend on that value being set.
 */
package com.google.protos.mobilemaps.messages;

public final class ReportProblemResponse extends com.google.ag.bk<ReportProblemResponse, ReportProblemResponseBuilder> implements com.google.ag.dh {
    public static final ReportProblemResponse DEFAULT_INSTANCE;
    /**
     * Volatile because it is read outside the lock in a and written inside it; once set it is
     * returned unchanged.
     */
    private static volatile com.google.ag.dp<ReportProblemResponse> PARSER;

    private ReportProblemResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 has no case; throwing null raises a NullPointerException instead.
            throw null;
        }
        Object result;
        // Example: code 6 becomes case 5 and returns DEFAULT_INSTANCE; code 9 becomes 8 and
        // throws.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ReportProblemResponse();
                break;
            case 4:
                result = new ReportProblemResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReportProblemResponse.class) {
                        // Rechecked after taking the lock, since another thread may have stored a
                        // parser in between.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportProblemResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ReportProblemResponse instance = new ReportProblemResponse();
        DEFAULT_INSTANCE = instance;
        // Runs after DEFAULT_INSTANCE is assigned, so put receives the non-null instance.
        com.google.ag.bk.ag_2.put(ReportProblemResponse.class, instance);
    }
}
