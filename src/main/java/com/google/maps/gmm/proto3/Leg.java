/*
 * Leg holds startIndex, endIndex and a list of q values named points, and answers numbered
 * requests through a. The du for request 3 takes SharedEnum.verifier(), which Route also uses.
 * DEFAULT_INSTANCE is registered with ag_2 when the class loads, and the bm from request 7 is
 * created once and then reused.
 */
package com.google.maps.gmm.proto3;

public final class Leg extends com.google.ag.bk<Leg, LegBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Leg> PARSER;
    public static final Leg DEFAULT_INSTANCE = new Leg();
    public int endIndex;
    public com.google.ag.ce<com.google.ag.q> points;
    public int startIndex;

    private Leg() {
        // This is a raw cast from dt.b, so the compiler does not check its element type; points
        // starts non-null.
        points = (com.google.ag.ce) com.google.ag.dt.b;
    }

    static {
        com.google.ag.bk.ag_2.put(Leg.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object o;
        switch (method - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                o = new com.google.ag.du(Leg.DEFAULT_INSTANCE, "", new Object[]{"", "", SharedEnum.verifier(), ""});
                break;
            }
            case 3: {
                o = new Leg();
                break;
            }
            case 4: {
                o = new LegBuilder();
                break;
            }
            case 5: {
                o = Leg.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Leg.PARSER;
                // Fast path: after the first completed request 7, later calls return the stored bm
                // without locking.
                if (o == null) {
                    synchronized (Leg.class) {
                        o = Leg.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Leg.DEFAULT_INSTANCE);
                            o = reader;
                            Leg.PARSER = reader;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return o;
    }
}
