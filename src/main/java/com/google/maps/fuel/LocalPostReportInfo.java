/*
 * Holds a single int, bitField0, starting at 0, and answers numbered requests through a. All
 * callers share one DEFAULT_INSTANCE, created in the static initializer, and one parser, created
 * on first request. LocalPostReportInfoBuilder starts from that default.
 */
package com.google.maps.fuel;

public final class LocalPostReportInfo extends com.google.ag.bk<LocalPostReportInfo, LocalPostReportInfoBuilder> implements com.google.ag.dh {
    public static final LocalPostReportInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalPostReportInfo> PARSER;
    public int bitField0;

    private LocalPostReportInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in NullPointerException via throw null, and arg is unused on every path.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 through 7 select cases 0 through 6. Request 8 becomes 7 and throws
        // UnsupportedOperationException.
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
                result = new LocalPostReportInfo();
                break;
            case 4:
                result = new LocalPostReportInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so a thread that sees it non-null also sees the fully built
                // bm and can skip the lock below.
                result = PARSER;
                if (result == null) {
                    synchronized (LocalPostReportInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalPostReportInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocalPostReportInfo instance = new LocalPostReportInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocalPostReportInfo.class, instance);
    }
}
