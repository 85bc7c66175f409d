/*
 * Holds a PhotoAttribution, a PhotoImageKey, a PhotoMediaDetails, a PhotoSource, an int bitField
 * and frames, a com.google.ag.ce of PhotoFrame, all as public fields. Requests to a(int, Object)
 * are shifted down by one before the switch. For example, request 4 yields a new empty
 * PhotoMetadata and request 7 the object cached in PARSER.
 */
package com.google.photo.metadata;

public final class PhotoMetadata extends com.google.ag.bk<PhotoMetadata, PhotoMetadataBuilder> implements com.google.ag.dh {
    public static final PhotoMetadata DEFAULT_INSTANCE;
    public static final PhotoMetadata defaultInstance;
    private static volatile com.google.ag.dp<PhotoMetadata> PARSER;
    public com.google.photo.metadata.PhotoAttribution attribution;
    public int bitField;
    /**
     * Each new instance, the default one included, starts with frames pointing at the one static
     * object com.google.ag.dt.b, so all instances share it until the field is reassigned.
     */
    public com.google.ag.ce<com.google.photo.metadata.PhotoFrame> frames = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.photo.metadata.PhotoImageKey imageKey;
    public com.google.photo.metadata.PhotoMediaDetails mediaDetails;
    public com.google.photo.metadata.PhotoSource source;

    private PhotoMetadata() {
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
                result = new PhotoMetadata();
                break;
            case 4:
                result = new PhotoMetadataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read under the class lock stops two threads from each storing their own object.
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoMetadata.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative requests and those above 7 land here because, after subtracting 1, they
                // match no case; Integer.MIN_VALUE wraps to Integer.MAX_VALUE and ends here too.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PhotoMetadata instance = new PhotoMetadata();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoMetadata.class, instance);
    }
}
