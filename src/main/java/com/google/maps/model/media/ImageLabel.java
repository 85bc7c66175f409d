/*
 * Defines a message class with a string image id and an int zoom, whose one default instance is
 * reachable under two static names. Its a method answers numbered requests with new instances,
 * builders, that default instance or a parser built lazily from it.
 */
package com.google.maps.model.media;

public final class ImageLabel extends com.google.ag.bk<ImageLabel, ImageLabelBuilder> implements com.google.ag.dh {
    public static final ImageLabel DEFAULT_INSTANCE;
    /**
     * Assigned the same object as DEFAULT_INSTANCE in the static block, so the two compare equal
     * with ==.
     */
    public static final ImageLabel defaultInstance;
    private static volatile com.google.ag.dp<ImageLabel> PARSER;
    /**
     * imageId starts empty instead of null, and zoom starts at 0, in each new instance.
     */
    public String imageId = "";
    public int zoom;

    private ImageLabel() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 ends in a NullPointerException from throw null rather than reaching the
        // switch.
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
                result = new ImageLabel();
                break;
            case 4:
                result = new ImageLabelBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ImageLabel.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageLabel> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ImageLabel instance = new ImageLabel();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ImageLabel.class, instance);
    }
}
