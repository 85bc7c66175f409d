/*
 * Message type with a name, an int, a nested RouteDetails, and two list fields whose elements are
 * PlaceEntry and PlaceEntity2. Its dispatch method a(int, Object) shifts request numbers down by
 * one onto seven cases: reading and writing the memoized byte, building a com.google.ag.du from
 * the default instance, making an instance or builder, returning the default instance, and lazily
 * making the shared parser. The du array for request 3 names PlaceEntity2, PlaceEntry and the
 * PlaceEntryType verifier, in that order.
 */
package com.google.au.proto;

public final class PlaceCollection extends com.google.ag.bk<PlaceCollection, PlaceCollectionBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceCollection> PARSER;
    public static final PlaceCollection DEFAULT_INSTANCE = new PlaceCollection();
    public int bitField0_;
    public int entryType_;
    public RouteDetails bounds_;
    /**
     * Holds 2 until request 2 runs, after which it holds 1 for a non-null arg or 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    public String name_ = "";
    /**
     * Both list fields start as the same com.google.ag.dt.b object, cast through the raw ce type
     * to take on their element types.
     */
    public com.google.ag.ce<PlaceEntry> entries_ = (com.google.ag.ce<PlaceEntry>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<PlaceEntity2> tags_ = (com.google.ag.ce<PlaceEntity2>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(PlaceCollection.class, DEFAULT_INSTANCE);
    }

    private PlaceCollection() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        int zero = 0;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            case 2:
                {
                    // PlaceEntryType.getValueVerifier() returns PlaceEntryTypeVerifier.INSTANCE,
                    // which accepts only 0, 1 and 2.
                    Object[] objects = {"", "", "", PlaceEntity2.class, "", PlaceEntry.class, "", PlaceEntryType.getValueVerifier(), ""};
                    PlaceCollection defaultInstance = PlaceCollection.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new PlaceCollection();
                break;
            case 4:
                result = new PlaceCollectionBuilder();
                break;
            case 5:
                result = PlaceCollection.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceCollection.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceCollection.DEFAULT_INSTANCE);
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
}
