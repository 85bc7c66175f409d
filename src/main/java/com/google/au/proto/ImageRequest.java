/*
 * Message with an int flags field and an ImageSpec reference, whose default instance is made and
 * registered once at class load. Through a(), the runtime gets by code a new ImageRequest, an
 * ImageRequestBuilder seeded from the default, the default itself, or a parser created on first
 * use.
 */
package com.google.au.proto;

public final class ImageRequest extends com.google.ag.bk<ImageRequest, ImageRequestBuilder> implements com.google.ag.dh {
    public static final ImageRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ImageRequest> PARSER;
    /**
     * Starts at 0 in a new instance; imageSpec below starts at null.
     */
    public int flags;
    public com.google.maps.routing2.ImageSpec imageSpec;

    private ImageRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is rejected with NullPointerException from throw null; code 7 maps to case 6, the
        // parser, and codes outside 1 to 7 hit the default branch.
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
                result = new ImageRequest();
                break;
            case 4:
                result = new ImageRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked: the class lock plus a second read stop concurrent first
                    // calls from building two parsers.
                    synchronized (ImageRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ImageRequest instance = new ImageRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ImageRequest.class, instance);
    }
}
