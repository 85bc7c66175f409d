/*
 * Landmark holds an int priority and a Payload2 position. Like Directions, it keeps
 * memoizedIsInitialized, a per-instance byte that request 2 of a sets from whether its argument is
 * null and that request 1 reads back. The remaining requests build a du, a new Landmark or a new
 * LandmarkBuilder, return DEFAULT_INSTANCE, or lazily create one bm for the class.
 */
package com.google.maps.gmm.proto3;

public final class Landmark extends com.google.ag.bk<Landmark, LandmarkBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Landmark> PARSER;
    public static final Landmark DEFAULT_INSTANCE = new Landmark();
    /**
     * Starts at 2, a value request 2 never writes, so 2 means the flag was never set on this
     * instance.
     */
    private byte memoizedIsInitialized = 2;
    public int priority;
    public Payload2 position;

    /**
     * Leaves position null and priority at 0.
     */
    private Landmark() {
    }

    static {
        com.google.ag.bk.ag_2.put(Landmark.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object parseFrom;
        switch ((method - 1)) {
            case 0: {
                parseFrom = memoizedIsInitialized;
                break;
            }
            case 1: {
                boolean b;
                if (object != null) {
                    b = true;
                } else {
                    b = false;
                }
                // Example: a(2, this) stores 1, and a(1, null) then returns 1; a(2, null) stores
                // 0.
                memoizedIsInitialized = (byte) (b ? 1 : 0);
                parseFrom = null;
                break;
            }
            case 2: {
                parseFrom = new com.google.ag.du(Landmark.DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            }
            case 3: {
                parseFrom = new Landmark();
                break;
            }
            case 4: {
                parseFrom = new LandmarkBuilder();
                break;
            }
            case 5: {
                parseFrom = Landmark.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                parseFrom = Landmark.PARSER;
                if (parseFrom == null) {
                    synchronized (Landmark.class) {
                        parseFrom = Landmark.PARSER;
                        if (parseFrom == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Landmark.DEFAULT_INSTANCE);
                            parseFrom = reader;
                            Landmark.PARSER = reader;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return parseFrom;
    }
}
