/*
 * Pairs a String imageId with an int sourceType and an int bit field, answering coded requests
 * through a(int, Object). Results include new PhotoImageKey and PhotoImageKeyBuilder objects, the
 * shared DEFAULT_INSTANCE, and one parser created under a class lock. The static block builds the
 * default, gives it a second name and registers it by class.
 */
package com.google.photo.metadata;

public final class PhotoImageKey extends com.google.ag.bk<PhotoImageKey, PhotoImageKeyBuilder> implements com.google.ag.dh {
    public static final PhotoImageKey DEFAULT_INSTANCE;
    public static final PhotoImageKey defaultInstance;
    private static volatile com.google.ag.dp<PhotoImageKey> PARSER;
    public int bitField;
    /**
     * Starts as an empty string, so new instances begin with a non-null id.
     */
    public String imageId = "";
    public int sourceType;

    private PhotoImageKey() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, code 5 reaches case 4 and returns a new PhotoImageKeyBuilder; code 0 never
        // gets this far.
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
                result = new PhotoImageKey();
                break;
            case 4:
                result = new PhotoImageKeyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking PARSER inside the lock keeps concurrent first calls from creating
                    // two parsers.
                    synchronized (PhotoImageKey.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoImageKey> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoImageKey instance = new PhotoImageKey();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoImageKey.class, instance);
    }
}
