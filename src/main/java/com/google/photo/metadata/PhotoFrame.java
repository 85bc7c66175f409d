/*
 * Collects four nested references (context, frame type, neighbor list and pose) and a ce-typed
 * textAnnotations field into one object. Requests arrive as codes to a(int, Object), which returns
 * instances, a PhotoFrameBuilder, the shared default or a lazily built parser. The static block
 * creates the one default, stores it under two names and registers it with ag_2.
 */
package com.google.photo.metadata;

public final class PhotoFrame extends com.google.ag.bk<PhotoFrame, PhotoFrameBuilder> implements com.google.ag.dh {
    public static final PhotoFrame DEFAULT_INSTANCE;
    public static final PhotoFrame defaultInstance;
    private static volatile com.google.ag.dp<PhotoFrame> PARSER;
    public int bitField;
    public com.google.photo.metadata.PhotoFrameContext context;
    public com.google.photo.metadata.PhotoFrameType frameType;
    public com.google.photo.metadata.PhotoNeighborList neighborList;
    public com.google.photo.metadata.PhotoPose pose;
    /**
     * Initialized from the static dt.b, so new frames share that object until textAnnotations is
     * reassigned.
     */
    public com.google.ag.ce<Object> textAnnotations = (com.google.ag.ce) com.google.ag.dt.b;

    private PhotoFrame() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero fails fast with a NullPointerException, while negative codes and codes above 7
        // reach the default case instead.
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
                result = new PhotoFrame();
                break;
            case 4:
                result = new PhotoFrameBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Synchronizing on PhotoFrame.class plus the null recheck means concurrent
                    // first callers receive the same parser.
                    synchronized (PhotoFrame.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoFrame> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoFrame instance = new PhotoFrame();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoFrame.class, instance);
    }
}
