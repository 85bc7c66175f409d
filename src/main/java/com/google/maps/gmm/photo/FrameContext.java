/*
 * Groups a CategoryInfo, two LinkedImage fields startImage and endImage, a StatusInfo and an int
 * bitField, keeping one default FrameContext under two static names and in bk.ag_2. Through a, the
 * runtime gets fresh contexts, FrameContextBuilder objects, that default, or a parser created
 * once.
 */
package com.google.maps.gmm.photo;

public final class FrameContext extends com.google.ag.bk<FrameContext, FrameContextBuilder> implements com.google.ag.dh {
    public static final FrameContext DEFAULT_INSTANCE;
    public static final FrameContext defaultInstance;
    private static volatile com.google.ag.dp<FrameContext> PARSER;
    public int bitField;
    /**
     * All four message fields start null until assigned, so callers must check before use.
     */
    public com.google.maps.gmm.photo.CategoryInfo category;
    public com.google.maps.gmm.photo.LinkedImage endImage;
    public com.google.maps.gmm.photo.LinkedImage startImage;
    public com.google.maps.gmm.photo.StatusInfo status;

    private FrameContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises NullPointerException for request 0.
            throw null;
        }
        Object result;
        // Example: request 4 becomes case 3 and yields a brand-new FrameContext on each call.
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
                result = new FrameContext();
                break;
            case 4:
                result = new FrameContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Holding FrameContext.class while re-reading PARSER stops two threads each
                    // creating a parser.
                    synchronized (FrameContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FrameContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests below 0 or above 7 end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FrameContext instance = new FrameContext();
        DEFAULT_INSTANCE = instance;
        // defaultInstance is the same object, not a second default.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(FrameContext.class, instance);
    }
}
