/*
 * Defines the Stops message: an int count beside a list of Stop messages. count is a separate
 * field, not derived from the list's size. Its field table names Stop.class, and it keeps no
 * memoizedIsInitialized byte.
 */
package com.google.maps.gmm.proto3;

public final class Stops extends com.google.ag.bk<Stops, StopsBuilder> implements com.google.ag.dh {
    public static final Stops DEFAULT_INSTANCE = new Stops();
    private static volatile com.google.ag.dp<Stops> PARSER;
    public int count;
    /**
     * Starts on the shared com.google.ag.dt.b object, cast through the raw type to a Stop list.
     */
    public com.google.ag.ce<Stop> stopList = (com.google.ag.ce<Stop>) ((com.google.ag.ce) com.google.ag.dt.b);

    static {
        com.google.ag.bk.ag_2.put(Stops.class, DEFAULT_INSTANCE);
    }

    private Stops() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            // No stored byte exists, so the code-2 request is accepted and dropped.
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", Stop.class});
            case 3:
                return new Stops();
            case 4:
                return new StopsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Stops> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (Stops.class) {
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
