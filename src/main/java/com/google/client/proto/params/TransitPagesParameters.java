/*
 * Declares a message type with many public fields, mostly booleans plus ints and longs, all
 * writable by any caller, and its primitive fields start at false or 0. The static initializer
 * creates and registers DEFAULT_INSTANCE, which TransitPagesParametersBuilder passes to its base
 * and the dispatch method returns. The parser is created on first request under a class lock.
 */
package com.google.client.proto.params;

public final class TransitPagesParameters extends com.google.ag.bk<TransitPagesParameters, TransitPagesParametersBuilder> implements com.google.ag.dh {
    public static final TransitPagesParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitPagesParameters> PARSER;
    public int alpha;
    public boolean commuteEnabled;
    public boolean enabled;
    public boolean multimodalEnabled;
    public com.google.common.logging.LogEventType o;
    public int pageCount;
    /**
     * This field and the three refresh fields after it are separate longs starting at 0, and
     * nothing in this class converts between them or keeps them in step.
     */
    public long refreshIntervalMillis;
    public long refreshIntervalSeconds;
    public long refreshPeriodSeconds;
    public long refreshRealtimeIntervalSeconds;
    public boolean saveEnabled;
    public boolean shortcutsEnabled;
    public boolean showDepartureCards;
    public boolean showLinesSelector;
    public boolean showOccupancy;
    public boolean transitPagesEnabled;
    public boolean tripOptionsOverrideEnabled;

    private TransitPagesParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes 1 to 7 map to cases 0 to 6, and code 8 reaches default.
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
                // A fresh instance with its primitive fields at false or 0, separate from
                // DEFAULT_INSTANCE.
                result = new TransitPagesParameters();
                break;
            case 4:
                result = new TransitPagesParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TransitPagesParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is created at most once, because the second null check
                            // under the lock prevents a duplicate.
                            com.google.ag.bm<TransitPagesParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitPagesParameters instance = new TransitPagesParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitPagesParameters.class, instance);
    }
}
