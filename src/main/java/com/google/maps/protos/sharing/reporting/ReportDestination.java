/*
 * Declares a message type with no instance fields that answers the message runtime through one
 * numbered dispatch: requests 1 to 7 give back fixed values, new messages, new builders, the
 * default instance or a cached parser. Shared state is two statics, the default instance fixed by
 * the static initializer and a parser field filled the first time it is asked for.
 */
package com.google.maps.protos.sharing.reporting;

public final class ReportDestination extends com.google.ag.bk<ReportDestination, ReportDestinationBuilder> implements com.google.ag.dh {
    public static final ReportDestination DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportDestination> PARSER;

    private ReportDestination() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 1 to case 0 and request 7 to case 6; a negative value or
        // anything above 7 ends in the default branch and throws.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new object is built on every request 3, from the default instance; nothing
                // here caches it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ReportDestination();
                break;
            case 4:
                result = new ReportDestinationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReportDestination.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportDestination> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportDestination instance = new ReportDestination();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReportDestination.class, instance);
    }
}
