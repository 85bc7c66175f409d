/*
 * A value type carrying an int and three references to com.google.maps.proto types, with a private
 * constructor, so only its static initializer and method a create instances. Class initialization
 * makes DEFAULT_INSTANCE and registers it in ag_2 under ProblemReportRequest.class. Method a turns
 * request numbers into results, and the parser it returns for request 7 is created on first need
 * and then reused by every caller.
 */
package com.google.feedback.proto.report;

public final class ProblemReportRequest extends com.google.ag.bk<ProblemReportRequest, ProblemReportRequestBuilder> implements com.google.ag.dh {
    public static final ProblemReportRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ProblemReportRequest> PARSER;
    /**
     * All four fields keep Java defaults in a new instance: bitField is 0, and content, entryPoint
     * and location are null.
     */
    public int bitField;
    public com.google.maps.proto.ReportContent content;
    public com.google.maps.proto.EntryPointDetails entryPoint;
    public com.google.maps.proto.LocationMessage location;

    private ProblemReportRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero maps to no case here, and throw null raises a NullPointerException before the
        // switch runs.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new ProblemReportRequest();
                break;
            case 4:
                result = new ProblemReportRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // The first call creates the bm parser under the class lock, and later calls return
            // the stored one from the volatile field without locking.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ProblemReportRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ProblemReportRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ProblemReportRequest instance = new ProblemReportRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ProblemReportRequest.class, instance);
    }
}
