/*
 * Message holding one repeated field, segments, around a default instance made at class load. The
 * a method maps request numbers to results. It returns a new instance, builder or ag.du per call
 * and the shared default for request 6, and builds the parser once, lazily, behind a
 * double-checked lock.
 */
package com.google.maps.routing2;

public final class SegmentList extends com.google.ag.bk<SegmentList, SegmentListBuilder> implements com.google.ag.dh {
    public static final SegmentList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SegmentList> PARSER;
    /**
     * Starts as the static dt.b object cast to ce, so all new instances share that object until
     * the field is replaced.
     */
    public com.google.ag.ce<Object> segments = (com.google.ag.ce) com.google.ag.dt.b;

    /**
     * Private, so new objects come from the static block or request 4 only.
     */
    private SegmentList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 triggers throw null and therefore a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n is handled by case n-1; request 6 returns DEFAULT_INSTANCE.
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
                result = new SegmentList();
                break;
            case 4:
                result = new SegmentListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER is read without the lock and used directly when already set.
                result = PARSER;
                if (result == null) {
                    synchronized (SegmentList.class) {
                        result = PARSER;
                        // The second check under the lock keeps two first callers from each
                        // storing a parser.
                        if (result == null) {
                            com.google.ag.bm<SegmentList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request number beyond 7, or negative, ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        SegmentList instance = new SegmentList();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is assigned first, so the registered object and the default are the
        // same.
        com.google.ag.bk.ag_2.put(SegmentList.class, instance);
    }
}
