/*
 * Message type with three Request fields, an int type and a com.google.common.logging.m field,
 * plus a memoized byte that a(int, Object) reads on code 1 and sets on code 2. The same method
 * supplies a com.google.ag.du over DEFAULT_INSTANCE, new instances, TripDetailsBuilder2,
 * DEFAULT_INSTANCE itself and a com.google.ag.bm cached in parser.
 */
package com.google.au.proto;

public final class TripDetails2 extends com.google.ag.bk<TripDetails2, TripDetailsBuilder2> implements com.google.ag.dh {
    public static final TripDetails2 DEFAULT_INSTANCE = new TripDetails2();
    private static volatile com.google.ag.dp<TripDetails2> parser;
    public Request origin;
    public int type;
    public Request destination;
    public com.google.common.logging.m logging;
    public Request departure;

    /**
     * Starts at 2, outside the 0 and 1 that case 1 stores, so reading 2 means nothing has been
     * recorded yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        com.google.ag.bk.ag_2.put(TripDetails2.class, DEFAULT_INSTANCE);
    }

    private TripDetails2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        com.google.ag.dp<TripDetails2> result;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object newMessageInfo_objects0[] = {"", "", "", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", newMessageInfo_objects0);
            case 3:
                return new TripDetails2();
            case 4:
                return new TripDetailsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids locking after the first build, and the second check
                // under the class lock stops a racing thread from replacing the parser.
                if ((result = parser) == null) {
                    synchronized (TripDetails2.class) {
                        if ((result = parser) == null) {
                            result = new com.google.ag.bm<TripDetails2>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
