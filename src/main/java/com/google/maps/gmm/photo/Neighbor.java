/*
 * Neighbor carries four reference fields and answers the runtime's numbered requests in a(),
 * returning a new Neighbor, a NeighborBuilder, the shared default instance or a parser created on
 * first use. The static block builds that default instance and registers it under Neighbor.class,
 * so requests 6 and 7 can rely on it.
 */
package com.google.maps.gmm.photo;

public final class Neighbor extends com.google.ag.bk<Neighbor, NeighborBuilder> implements com.google.ag.dh {
    public static final Neighbor DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published inside the lock is visible to threads that read it
     * without locking.
     */
    private static volatile com.google.ag.dp<Neighbor> PARSER;
    /**
     * All four fields are null in a freshly constructed Neighbor, including DEFAULT_INSTANCE.
     */
    public com.google.maps.gmm.photo.AttributionInfo attribution;
    public com.google.maps.model.media.ImageLabel label;
    public com.google.maps.geometry.Placement placement;
    public com.google.maps.gmm.photo.CameraPose pose;

    private Neighbor() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no answer; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one maps request numbers to cases; request 7, for example, lands on case 6
        // and returns the parser.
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
                result = new Neighbor();
                break;
            case 4:
                result = new NeighborBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Neighbor.class) {
                        // Read again under the lock so two racing threads cannot each build and
                        // publish their own parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Neighbor> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Neighbor instance = new Neighbor();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Neighbor.class, instance);
    }
}
