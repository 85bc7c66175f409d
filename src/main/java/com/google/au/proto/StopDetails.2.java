/*
 * Message type with two object-valued fields and an index that, unlike the flag-only types, keeps
 * a memoized byte: case 0 reports it and case 1 rewrites it from arg. Its other codes yield a
 * com.google.ag.du, new instances, StopDetailsBuilder2, DEFAULT_INSTANCE and a parser cached under
 * a class lock.
 */
package com.google.au.proto;

public final class StopDetails extends com.google.ag.bk<StopDetails, StopDetailsBuilder2> implements com.google.ag.dh {
    public static final StopDetails DEFAULT_INSTANCE = new StopDetails();
    private static volatile com.google.ag.dp<StopDetails> parser;
    public Request location;
    public ViewportHint time;
    public int index;

    /**
     * 2 is a value case 1 never writes, so it shows that case 1 has not yet run on this instance.
     */
    private byte memoizedIsInitialized = 2;

    static {
        com.google.ag.bk.ag_2.put(StopDetails.class, DEFAULT_INSTANCE);
    }

    private StopDetails() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        com.google.ag.dp<StopDetails> result;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Any non-null arg stores 1 and null stores 0; the call itself always returns
                // null.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object newMessageInfo_objects0[] = {"", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", newMessageInfo_objects0);
            case 3:
                return new StopDetails();
            case 4:
                return new StopDetailsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if ((result = parser) == null) {
                    synchronized (StopDetails.class) {
                        if ((result = parser) == null) {
                            result = new com.google.ag.bm<StopDetails>(DEFAULT_INSTANCE);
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
