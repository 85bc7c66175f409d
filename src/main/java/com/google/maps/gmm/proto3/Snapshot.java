/*
 * Declares a message holding emptyQuery_, regionInfo_, routes_, stops_ and the int bitField0_.
 * Method a answers runtime requests with a fixed byte, a fresh Snapshot or SnapshotBuilder,
 * DEFAULT_INSTANCE, or a PARSER built on first request. DEFAULT_INSTANCE comes from the static
 * block at class initialization, and both builders and PARSER are made from it.
 */
package com.google.maps.gmm.proto3;

public final class Snapshot extends com.google.ag.bk<Snapshot, SnapshotBuilder> implements com.google.ag.dh {
    public static final Snapshot DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Snapshot> PARSER;
    /**
     * Starts at 0, while emptyQuery_ and regionInfo_ start null. routes_ and stops_ start as the
     * object com.google.ag.dt.b holds at construction.
     */
    public int bitField0_;
    public com.google.au.proto.EmptyQuery emptyQuery_;
    public com.google.maps.gmm.proto3.RegionInfo regionInfo_;
    public com.google.ag.ce<Object> routes_ = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> stops_ = (com.google.ag.ce) com.google.ag.dt.b;

    private Snapshot() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case, so throw null raises a NullPointerException here.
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
                result = new Snapshot();
                break;
            case 4:
                result = new SnapshotBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation. The volatile read skips the lock once PARSER is set.
                // The second read under the class lock keeps two racing first callers from each
                // storing their own parser.
                result = PARSER;
                if (result == null) {
                    synchronized (Snapshot.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Snapshot> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Snapshot instance = new Snapshot();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Snapshot.class, instance);
    }
}
