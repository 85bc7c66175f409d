/*
 * Pairs two PhotoSize references, croppedSize and fullSize, both null until set, with an int bit
 * field. a(int, Object) maps request codes to new PhotoCrop or PhotoCropBuilder objects, the
 * shared DEFAULT_INSTANCE, a du wrapping it, or a parser made once and reused. The static block
 * creates that default and registers it by class.
 */
package com.google.photo.metadata;

public final class PhotoCrop extends com.google.ag.bk<PhotoCrop, PhotoCropBuilder> implements com.google.ag.dh {
    public static final PhotoCrop DEFAULT_INSTANCE;
    /**
     * Second name for the default; it holds the same reference as DEFAULT_INSTANCE.
     */
    public static final PhotoCrop defaultInstance;
    private static volatile com.google.ag.dp<PhotoCrop> PARSER;
    public int bitField;
    public com.google.photo.metadata.PhotoSize croppedSize;
    public com.google.photo.metadata.PhotoSize fullSize;

    private PhotoCrop() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, code 4 gives case 3 and a new PhotoCrop, while code 8 gives case 7 and
        // falls to default.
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
                result = new PhotoCrop();
                break;
            case 4:
                result = new PhotoCropBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Later calls return the cached parser without locking, and the locked recheck
                // stops a second parser from overwriting the first.
                if (result == null) {
                    synchronized (PhotoCrop.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoCrop> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoCrop instance = new PhotoCrop();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoCrop.class, instance);
    }
}
