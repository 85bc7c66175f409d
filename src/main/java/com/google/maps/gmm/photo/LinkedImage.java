/*
 * Holds a PixelSize, size, null until set, and a q token starting at the shared q.a, plus one
 * default LinkedImage under two static names and in bk.ag_2. Runtime requests through a return
 * fresh images, LinkedImageBuilder objects, that default, or a lazily created parser.
 */
package com.google.maps.gmm.photo;

public final class LinkedImage extends com.google.ag.bk<LinkedImage, LinkedImageBuilder> implements com.google.ag.dh {
    public static final LinkedImage DEFAULT_INSTANCE;
    public static final LinkedImage defaultInstance;
    private static volatile com.google.ag.dp<LinkedImage> PARSER;
    public com.google.maps.geometry.PixelSize size;
    /**
     * Every new instance starts with the same q.a reference rather than an object of its own.
     */
    public com.google.ag.q token = com.google.ag.q.a;

    private LinkedImage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null yields NullPointerException for request 0.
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
                result = new LinkedImage();
                break;
            case 4:
                result = new LinkedImageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-read under the lock so a parser created by another thread is kept.
                    synchronized (LinkedImage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LinkedImage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative or above-7 requests land here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        LinkedImage instance = new LinkedImage();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Filed under LinkedImage.class after both static fields point at it.
        com.google.ag.bk.ag_2.put(LinkedImage.class, instance);
    }
}
