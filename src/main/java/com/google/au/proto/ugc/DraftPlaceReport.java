/*
 * Carries a CoordinatePair location, null until set, and an int bitField0 starting at 0. The a
 * method maps each request code minus one to a result. The class initializer creates the one
 * default instance and registers it.
 */
package com.google.au.proto.ugc;

public final class DraftPlaceReport extends com.google.ag.bk<DraftPlaceReport, DraftPlaceReportBuilder> implements com.google.ag.dh {
    public static final DraftPlaceReport DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DraftPlaceReport> PARSER;
    public int bitField0;
    /**
     * Null in DEFAULT_INSTANCE and in each new instance that code 4 creates.
     */
    public com.google.maps.proto.CoordinatePair location;

    private DraftPlaceReport() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Code 2 yields null.
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new DraftPlaceReport();
                break;
            case 4:
                result = new DraftPlaceReportBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is skipped once the parser exists.
                if (result == null) {
                    synchronized (DraftPlaceReport.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DraftPlaceReport> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DraftPlaceReport instance = new DraftPlaceReport();
        DEFAULT_INSTANCE = instance;
        // Keyed by DraftPlaceReport.class in ag_2.
        com.google.ag.bk.ag_2.put(DraftPlaceReport.class, instance);
    }
}
