/*
 * Holds a PhotoAttribution, a PhotoImageKey, a PhotoPlacement, a PhotoPose and an int bitField as
 * public fields, all null or 0 on a fresh object. The static block makes one default object and
 * stores it under DEFAULT_INSTANCE and defaultInstance. It also passes that object to
 * com.google.ag.bk.ag_2.put, keyed by the class. By request number, a(int, Object) then returns
 * that object, new instances, PhotoNeighborBuilder objects, or the cached PARSER object.
 */
package com.google.photo.metadata;

public final class PhotoNeighbor extends com.google.ag.bk<PhotoNeighbor, PhotoNeighborBuilder> implements com.google.ag.dh {
    public static final PhotoNeighbor DEFAULT_INSTANCE;
    public static final PhotoNeighbor defaultInstance;
    private static volatile com.google.ag.dp<PhotoNeighbor> PARSER;
    public com.google.photo.metadata.PhotoAttribution attribution;
    public int bitField;
    public com.google.photo.metadata.PhotoImageKey imageKey;
    public com.google.photo.metadata.PhotoPlacement placement;
    public com.google.photo.metadata.PhotoPose pose;

    private PhotoNeighbor() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The shift maps request 1 to case 0, which returns the boxed byte 1, and request 2 to
        // case 1, which returns null.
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
                result = new PhotoNeighbor();
                break;
            case 4:
                result = new PhotoNeighborBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoNeighbor.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoNeighbor> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Java runs this block on the first use of the class, so the DEFAULT_INSTANCE read in
        // PhotoNeighborBuilder's constructor always finds the object already assigned.
        PhotoNeighbor instance = new PhotoNeighbor();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoNeighbor.class, instance);
    }
}
