/*
 * Groups an ImageCrop, a PixelSize, a TileInfo, an int priority and an int bitField, with one
 * default MediaAnchor kept under two static names and in bk.ag_2. Through a, the runtime gets
 * fresh anchors, MediaAnchorBuilder objects, that default, or a parser built once.
 */
package com.google.maps.gmm.photo;

public final class MediaAnchor extends com.google.ag.bk<MediaAnchor, MediaAnchorBuilder> implements com.google.ag.dh {
    public static final MediaAnchor DEFAULT_INSTANCE;
    public static final MediaAnchor defaultInstance;
    private static volatile com.google.ag.dp<MediaAnchor> PARSER;
    /**
     * The three message fields start null; priority and bitField start at 0.
     */
    public int bitField;
    public com.google.maps.gmm.photo.ImageCrop crop;
    public com.google.maps.geometry.PixelSize imageSize;
    public int priority;
    public com.google.maps.gmm.photo.TileInfo tileInfo;

    private MediaAnchor() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException via throw null, before the switch is reached.
            throw null;
        }
        Object result;
        // Example: request 3 becomes case 2, giving a new du built from the default on every call.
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
                result = new MediaAnchor();
                break;
            case 4:
                result = new MediaAnchorBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Lock then re-read, so concurrent first calls end with one shared parser.
                    synchronized (MediaAnchor.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MediaAnchor> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative and above-7 requests reach here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        MediaAnchor instance = new MediaAnchor();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(MediaAnchor.class, instance);
    }
}
