/*
 * Pairs two PixelSize fields, fullSize and croppedSize, both null until set, with one default
 * ImageCrop kept under two static names and filed in bk.ag_2. Its a method returns fresh crops,
 * ImageCropBuilder objects, that default, or a parser built once and shared.
 */
package com.google.maps.gmm.photo;

public final class ImageCrop extends com.google.ag.bk<ImageCrop, ImageCropBuilder> implements com.google.ag.dh {
    public static final ImageCrop DEFAULT_INSTANCE;
    public static final ImageCrop defaultInstance;
    private static volatile com.google.ag.dp<ImageCrop> PARSER;
    public com.google.maps.geometry.PixelSize croppedSize;
    public com.google.maps.geometry.PixelSize fullSize;

    private ImageCrop() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Caught first, because 0 - 1 would otherwise fall to default and throw a different
        // exception.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 5 becomes case 4 and yields a new ImageCropBuilder on each call.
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
                result = new ImageCrop();
                break;
            case 4:
                result = new ImageCropBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked: volatile read outside, re-read under the class lock, so only
                    // one parser wins.
                    synchronized (ImageCrop.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageCrop> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Catches requests below 0 or above 7.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ImageCrop instance = new ImageCrop();
        DEFAULT_INSTANCE = instance;
        // Same object as DEFAULT_INSTANCE.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ImageCrop.class, instance);
    }
}
