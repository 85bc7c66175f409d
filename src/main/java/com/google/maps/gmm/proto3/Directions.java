/*
 * Directions holds two Route2 values, a SyncCounter, a steps collection and several ints. Unlike
 * most classes here it keeps memoizedIsInitialized, which requests 1 and 2 of a read and
 * overwrite. The du for request 3 takes the Severity, Alignment and Level2 verifiers, linking
 * those value checks to this type. Instances come from the private constructor, either through a
 * or as DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3;

public final class Directions extends com.google.ag.bk<Directions, DirectionsBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Directions> PARSER;
    public static final Directions DEFAULT_INSTANCE = new Directions();
    /**
     * Holds 2 until the first request 2, then 1 or 0. Request 1 returns the value as it stands.
     */
    private byte memoizedIsInitialized = 2;
    public Route2 destination;
    public Route2 origin;
    public SyncCounter options;
    public com.google.ag.cc steps;
    public int routeCount;
    public int startOffset;
    public int waypointCount;
    public int status;
    public int endOffset;

    private Directions() {
        // steps is the only field given a start value; the Route2 and SyncCounter fields stay null
        // and the ints stay 0.
        steps = com.google.ag.ct.b;
    }

    static {
        com.google.ag.bk.ag_2.put(Directions.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object o;
        switch (method - 1) {
            case 0: {
                o = memoizedIsInitialized;
                break;
            }
            case 1: {
                boolean b;
                // Only whether object is null matters: any non-null argument stores 1, null stores
                // 0, and the call returns null.
                if (object != null) {
                    b = true;
                } else {
                    b = false;
                }
                memoizedIsInitialized = (byte) (b ? 1 : 0);
                o = null;
                break;
            }
            case 2: {
                o = new com.google.ag.du(Directions.DEFAULT_INSTANCE, "", new Object[]{"", "", Severity.getValueVerifier(), "", "", "", Alignment.getValueVerifier(), "", Level2.getVerifier(), "", "", ""});
                break;
            }
            case 3: {
                o = new Directions();
                break;
            }
            case 4: {
                o = new DirectionsBuilder();
                break;
            }
            case 5: {
                o = Directions.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Directions.PARSER;
                if (o == null) {
                    synchronized (Directions.class) {
                        o = Directions.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Directions.DEFAULT_INSTANCE);
                            o = reader;
                            Directions.PARSER = reader;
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
