/*
 * A value type with one int field and a private constructor, so new instances come only from its
 * static initializer and from method a. The initializer stores DEFAULT_INSTANCE and registers it
 * in ag_2 under ProblemReportResponse.class before any builder can read it. Method a returns
 * constants, new objects, the default, or a lazily built parser, according to the request number.
 */
package com.google.feedback.proto.report;

public final class ProblemReportResponse extends com.google.ag.bk<ProblemReportResponse, ProblemReportResponseBuilder> implements com.google.ag.dh {
    public static final ProblemReportResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ProblemReportResponse> PARSER;
    /**
     * Starts at 0 in every new instance, and no shown code assigns or checks it.
     */
    public int status;

    private ProblemReportResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 4 maps to case 3 and returns a new ProblemReportResponse with all
        // defaults, while request 1 maps to case 0 and returns the boxed byte 1.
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
                result = new ProblemReportResponse();
                break;
            case 4:
                result = new ProblemReportResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ProblemReportResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ProblemReportResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ProblemReportResponse instance = new ProblemReportResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ProblemReportResponse.class, instance);
    }
}
