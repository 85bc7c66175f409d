/*
 * Holds accountId, bitField0_ and a ce named entries, in a type with one default instance built at
 * class initialization. The a method hands out that default, fresh instances, HistoryQueryBuilder
 * objects or a bm created on first use, by request number; HistoryQueryBuilder starts from
 * DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.history;

public final class HistoryQuery extends com.google.ag.bk<HistoryQuery, HistoryQueryBuilder> implements com.google.ag.dh {
    public static final HistoryQuery DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HistoryQuery> PARSER;
    public int accountId;
    public int bitField0_;
    /**
     * Each new instance, the default included, starts with entries holding whatever dt.b refers
     * to, cast to ce.
     */
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;

    private HistoryQuery() {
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
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Request 4 gives a new instance whose entries is set by the field initializer,
                // not taken from the default.
                result = new HistoryQuery();
                break;
            case 4:
                result = new HistoryQueryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only threads that found PARSER null take this lock, and the recheck stops a
                    // second bm from being stored.
                    synchronized (HistoryQuery.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HistoryQuery> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HistoryQuery instance = new HistoryQuery();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HistoryQuery.class, instance);
    }
}
