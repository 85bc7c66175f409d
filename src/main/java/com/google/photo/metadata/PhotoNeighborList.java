/*
 * Wraps a single public field, neighbors, a com.google.ag.ce of PhotoNeighbor, and has no
 * bitField. The static block builds the default object, publishes it twice and registers it via
 * com.google.ag.bk.ag_2.put under PhotoNeighborList.class. a(int, Object) serves the runtime's
 * numbered requests from that default, making a new PhotoNeighborList for request 4 and a new
 * PhotoNeighborListBuilder for request 5.
 */
package com.google.photo.metadata;

public final class PhotoNeighborList extends com.google.ag.bk<PhotoNeighborList, PhotoNeighborListBuilder> implements com.google.ag.dh {
    public static final PhotoNeighborList DEFAULT_INSTANCE;
    public static final PhotoNeighborList defaultInstance;
    private static volatile com.google.ag.dp<PhotoNeighborList> PARSER;
    /**
     * Starts with whatever com.google.ag.dt.b holds when the instance is created, the same object
     * for every instance, until the field is reassigned.
     */
    public com.google.ag.ce<com.google.photo.metadata.PhotoNeighbor> neighbors = (com.google.ag.ce) com.google.ag.dt.b;

    private PhotoNeighborList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new PhotoNeighborList();
                break;
            case 4:
                result = new PhotoNeighborListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only the first caller to find PARSER still null under the lock builds the
                // com.google.ag.bm; later callers return the stored one without locking.
                if (result == null) {
                    synchronized (PhotoNeighborList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoNeighborList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoNeighborList instance = new PhotoNeighborList();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoNeighborList.class, instance);
    }
}
