/*
 * Holds a PhotoSize reference that is null until set, a token field starting at q.a, and an int
 * bit field. a(int, Object) answers numbered requests with new instances, a
 * PhotoLinkedImageBuilder, the shared default, a du over it or a lazily created parser. The static
 * block builds DEFAULT_INSTANCE, aliases it as defaultInstance and registers it by class.
 */
package com.google.photo.metadata;

public final class PhotoLinkedImage extends com.google.ag.bk<PhotoLinkedImage, PhotoLinkedImageBuilder> implements com.google.ag.dh {
    public static final PhotoLinkedImage DEFAULT_INSTANCE;
    public static final PhotoLinkedImage defaultInstance;
    private static volatile com.google.ag.dp<PhotoLinkedImage> PARSER;
    public int bitField;
    public com.google.photo.metadata.PhotoSize size;
    /**
     * Every new instance begins with the same static q.a object until token is reassigned.
     */
    public com.google.ag.q token = com.google.ag.q.a;

    private PhotoLinkedImage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes 1..7 run onto cases 0..6, so code 4 returns a new PhotoLinkedImage.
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
                result = new PhotoLinkedImage();
                break;
            case 4:
                result = new PhotoLinkedImageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock and second null check keep racing threads from storing two
                    // different parsers.
                    synchronized (PhotoLinkedImage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoLinkedImage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The one default, which is also registered in ag_2 keyed by PhotoLinkedImage.class.
        PhotoLinkedImage instance = new PhotoLinkedImage();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoLinkedImage.class, instance);
    }
}
