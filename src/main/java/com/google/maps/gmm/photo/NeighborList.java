/*
 * NeighborList holds one list field, neighbors, and serves the runtime's numbered requests in a():
 * a new instance, a NeighborListBuilder, the default instance, or a parser built once under a
 * class lock. The static block makes a single instance and stores it in both DEFAULT_INSTANCE and
 * defaultInstance before registering it under NeighborList.class.
 */
package com.google.maps.gmm.photo;

public final class NeighborList extends com.google.ag.bk<NeighborList, NeighborListBuilder> implements com.google.ag.dh {
    public static final NeighborList DEFAULT_INSTANCE;
    /**
     * Second name for the same object as DEFAULT_INSTANCE.
     */
    public static final NeighborList defaultInstance;
    private static volatile com.google.ag.dp<NeighborList> PARSER;
    /**
     * Each new NeighborList starts with neighbors pointing at the one shared static dt.b, cast
     * without a type check.
     */
    public com.google.ag.ce<com.google.maps.gmm.photo.Neighbor> neighbors = (com.google.ag.ce) com.google.ag.dt.b;

    private NeighborList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException through throw null.
            throw null;
        }
        Object result;
        // Request 8 or above becomes case 7 or higher and reaches the default branch.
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
                result = new NeighborList();
                break;
            case 4:
                result = new NeighborListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NeighborList.class) {
                        // The second check inside the lock keeps the parser created exactly once
                        // per class.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NeighborList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        NeighborList instance = new NeighborList();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(NeighborList.class, instance);
    }
}
