/*
 * Message type holding one TransitRequest2 and a bit field, with construction, building and
 * parsing reached through a(int, Object). The default instance made when the class loads is
 * registered by class and reused by the dispatcher for the layout object, case 5 and the parser.
 */
package com.google.au.proto;

public final class TransitRequestWrapper extends com.google.ag.bk<TransitRequestWrapper, TransitRequestWrapperBuilder> implements com.google.ag.dh {
    public static final TransitRequestWrapper DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitRequestWrapper> PARSER;
    public int bitField0;
    /**
     * Initialized to 2 so a read before case 1 has run is distinguishable from the 1 or 0 it
     * stores.
     */
    private byte memoizedIsInitialized = 2;
    public TransitRequest2 transitRequest;

    static {
        TransitRequestWrapper transitRequestWrapper = new TransitRequestWrapper();
        DEFAULT_INSTANCE = transitRequestWrapper;
        com.google.ag.bk.ag_2.put(TransitRequestWrapper.class, transitRequestWrapper);
    }

    private TransitRequestWrapper() {
    }

    @Override
    protected final Object a(int what, Object arg) {
        int i = 0;
        // Offsets what by one so what 1 selects case 0; what 0 bypasses the switch and throws
        // NullPointerException through throw null.
        int i2 = what - 1;
        if (what != 0) {
            Object parser;
            switch (i2) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (arg != null) {
                        i = 1;
                    }
                    this.memoizedIsInitialized = i != 0 ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new TransitRequestWrapper();
                case 4:
                    return new TransitRequestWrapperBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        // Rereads PARSER after acquiring the lock because another thread may have
                        // set it between the first check and entry.
                        synchronized (TransitRequestWrapper.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }
}
