/*
 * Holds one PhotoSourceDetails in details plus an int bitField, as public fields, null and 0 until
 * set. The default object is made once at class initialization and shared through
 * DEFAULT_INSTANCE, defaultInstance and com.google.ag.bk.ag_2. By request number, a(int, Object)
 * returns fresh objects, that default, or the com.google.ag.bm cached in PARSER.
 */
package com.google.photo.metadata;

public final class PhotoSource extends com.google.ag.bk<PhotoSource, PhotoSourceBuilder> implements com.google.ag.dh {
    public static final PhotoSource DEFAULT_INSTANCE;
    public static final PhotoSource defaultInstance;
    /**
     * Volatile, so the lock-free read in a never returns an object another thread has only partly
     * stored.
     */
    private static volatile com.google.ag.dp<PhotoSource> PARSER;
    public int bitField;
    public com.google.photo.metadata.PhotoSourceDetails details;

    private PhotoSource() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException by throwing null; valid requests start at 1.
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
                result = new PhotoSource();
                break;
            case 4:
                result = new PhotoSourceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoSource.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoSource> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // For requests below 1 or above 7, and for Integer.MIN_VALUE, whose minus-one
                // wraps around.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PhotoSource instance = new PhotoSource();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoSource.class, instance);
    }
}
