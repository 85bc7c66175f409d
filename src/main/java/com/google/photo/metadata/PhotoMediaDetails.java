/*
 * Holds a PhotoCrop, a PhotoSize, a PhotoTileInfo, an int kind and an int bitField as public
 * fields, each null or 0 until assigned. The static block builds one default object and publishes
 * it through both DEFAULT_INSTANCE and defaultInstance. a(int, Object) then hands out that
 * default, a fresh empty instance, a new PhotoMediaDetailsBuilder, or a com.google.ag.bm made from
 * the default on first demand and cached in PARSER.
 */
package com.google.photo.metadata;

public final class PhotoMediaDetails extends com.google.ag.bk<PhotoMediaDetails, PhotoMediaDetailsBuilder> implements com.google.ag.dh {
    public static final PhotoMediaDetails DEFAULT_INSTANCE;
    public static final PhotoMediaDetails defaultInstance;
    /**
     * Starts null and is assigned at most once, under the class lock in a; volatile makes the
     * assigned object visible to other threads once stored.
     */
    private static volatile com.google.ag.dp<PhotoMediaDetails> PARSER;
    public int bitField;
    public com.google.photo.metadata.PhotoCrop crop;
    public int kind;
    public com.google.photo.metadata.PhotoSize size;
    public com.google.photo.metadata.PhotoTileInfo tileInfo;

    private PhotoMediaDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request number 0 ends in a NullPointerException, because throwing null raises one in
        // Java.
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
                result = new PhotoMediaDetails();
                break;
            case 4:
                result = new PhotoMediaDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoMediaDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoMediaDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoMediaDetails instance = new PhotoMediaDetails();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoMediaDetails.class, instance);
    }
}
