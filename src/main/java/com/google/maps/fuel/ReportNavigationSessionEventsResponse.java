/*
 * Defines a message type that declares no instance fields. Its shared default instance is built
 * and registered when the class is initialized. The runtime then calls a with a request number to
 * get that default, a fresh instance, a builder or a lazily created parser.
 */
package com.google.maps.fuel;

public final class ReportNavigationSessionEventsResponse extends com.google.ag.bk<ReportNavigationSessionEventsResponse, ReportNavigationSessionEventsResponseBuilder> implements com.google.ag.dh {
    public static final ReportNavigationSessionEventsResponse DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published under the class lock is seen fully built by threads that
     * read it without locking.
     */
    private static volatile com.google.ag.dp<ReportNavigationSessionEventsResponse> PARSER;

    private ReportNavigationSessionEventsResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected here, because throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Offsetting by one maps requests 1 to 7 onto cases 0 to 6. So 7 reaches the parser case,
        // and 8 falls to the default and throws.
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
                result = new ReportNavigationSessionEventsResponse();
                break;
            case 4:
                result = new ReportNavigationSessionEventsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReportNavigationSessionEventsResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportNavigationSessionEventsResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportNavigationSessionEventsResponse instance = new ReportNavigationSessionEventsResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReportNavigationSessionEventsResponse.class, instance);
    }
}
