/*
 * Defines a message type driven by its parent through a(), where each request number yields one
 * result: a fresh MapDetails, a new builder, the shared default instance or a lazily made parser.
 * The static initializer creates that default instance and registers it when the class loads.
 */
package com.google.maps.proto.entity;

public final class MapDetails extends com.google.ag.bk<MapDetails, MapDetailsBuilder> implements com.google.ag.dh {
    public static final MapDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapDetails> PARSER;
    /**
     * Each new instance starts with a reference to the one static dt.b object, not a value of its
     * own.
     */
    public com.google.ag.ce<Object> featureIds = (com.google.ag.ce) com.google.ag.dt.b;

    private MapDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case, and throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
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
                result = new MapDetails();
                break;
            case 4:
                result = new MapDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each making a parser.
                result = PARSER;
                if (result == null) {
                    synchronized (MapDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MapDetails instance = new MapDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapDetails.class, instance);
    }
}
