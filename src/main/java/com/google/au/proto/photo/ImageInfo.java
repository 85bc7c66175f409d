/*
 * ImageInfo holds one point field. Its a() override maps request numbers to fixed answers: a byte
 * flag, null, a com.google.ag.du built on DEFAULT_INSTANCE, a fresh ImageInfo or ImageInfoBuilder,
 * the default instance, or a PARSER object made at most once. The static block has to finish
 * before any of these, because several answers and the builder read DEFAULT_INSTANCE.
 */
package com.google.au.proto.photo;

public final class ImageInfo extends com.google.ag.bk<ImageInfo, ImageInfoBuilder> implements com.google.ag.dh {
    public static final ImageInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ImageInfo> PARSER;
    /**
     * Starts as null in every new instance, the default one included.
     */
    public com.google.maps.proto.LatLngPoint2 point;

    private ImageInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused, since throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one puts request 1 at case 0 and request 7 at case 6; numbers below 0 or
        // above 7 reach default.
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
                result = new ImageInfo();
                break;
            case 4:
                result = new ImageInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ImageInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ImageInfo instance = new ImageInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ImageInfo.class, instance);
    }
}
