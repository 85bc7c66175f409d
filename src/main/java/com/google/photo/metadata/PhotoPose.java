/*
 * Holds a PhotoAltitude, a PhotoLatLng, a PhotoOrientation and an int bitField as public fields,
 * all null or 0 on a new object. The class creates one default object at initialization and
 * exposes it through two static fields. It registers that object via com.google.ag.bk.ag_2.put.
 * a(int, Object) answers numbered requests from that default, from new instances and builders, and
 * from the PARSER cache.
 */
package com.google.photo.metadata;

public final class PhotoPose extends com.google.ag.bk<PhotoPose, PhotoPoseBuilder> implements com.google.ag.dh {
    public static final PhotoPose DEFAULT_INSTANCE;
    public static final PhotoPose defaultInstance;
    /**
     * Filled lazily with a com.google.ag.bm wrapping DEFAULT_INSTANCE; volatile pairs with the
     * synchronized re-check in a.
     */
    private static volatile com.google.ag.dp<PhotoPose> PARSER;
    public com.google.photo.metadata.PhotoAltitude altitude;
    public int bitField;
    public com.google.photo.metadata.PhotoLatLng latLng;
    public com.google.photo.metadata.PhotoOrientation orientation;

    private PhotoPose() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 shifts requests to cases: request 1 returns the boxed byte 1, request 2
        // returns null, and request 3 returns a new com.google.ag.du over the default.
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
                result = new PhotoPose();
                break;
            case 4:
                result = new PhotoPoseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoPose.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoPose> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The builder's constructor reads DEFAULT_INSTANCE, and class initialization guarantees
        // this block has finished before that read.
        PhotoPose instance = new PhotoPose();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoPose.class, instance);
    }
}
