/*
 * Defines the Stop message, an int id plus a data field, and the element type of the Stops list.
 * It keeps no memoizedIsInitialized byte, so code 1 of a always answers 1, and its two-entry field
 * table names no classes.
 */
package com.google.maps.gmm.proto3;

public final class Stop extends com.google.ag.bk<Stop, StopBuilder2> implements com.google.ag.dh {
    public static final Stop DEFAULT_INSTANCE = new Stop();
    private static volatile com.google.ag.dp<Stop> PARSER;
    public int id;
    /**
     * Every new Stop starts by referring to the static com.google.ag.q.a object, which is shared
     * until this field is reassigned.
     */
    public com.google.ag.q data = com.google.ag.q.a;

    static {
        com.google.ag.bk.ag_2.put(Stop.class, DEFAULT_INSTANCE);
    }

    private Stop() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Stop();
            case 4:
                // Code 5 returns a new StopBuilder2, whose constructor seeds it with
                // DEFAULT_INSTANCE.
                return new StopBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Stop> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (Stop.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
