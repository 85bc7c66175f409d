/*
 * Holds an int height, a float width and an int bitField as public fields, 0 or 0.0f on a fresh
 * object. A static block creates the single default object, stores it in both static fields and
 * hands it to com.google.ag.bk.ag_2.put. a(int, Object) maps request numbers 1 to 7 onto its
 * cases, so request 7 returns the cached PARSER object.
 */
package com.google.photo.metadata;

public final class PhotoSize extends com.google.ag.bk<PhotoSize, PhotoSizeBuilder> implements com.google.ag.dh {
    public static final PhotoSize DEFAULT_INSTANCE;
    public static final PhotoSize defaultInstance;
    /**
     * Built at most once; if two threads both see null, the second finds it set after taking the
     * lock.
     */
    private static volatile com.google.ag.dp<PhotoSize> PARSER;
    public int bitField;
    public int height;
    public float width;

    private PhotoSize() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request number is rejected with NullPointerException, since throw null raises
        // one.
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
                result = new PhotoSize();
                break;
            case 4:
                result = new PhotoSizeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoSize.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoSize> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default must be set before the put call and before any builder reads it; this block
        // runs first on class initialization.
        PhotoSize instance = new PhotoSize();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoSize.class, instance);
    }
}
