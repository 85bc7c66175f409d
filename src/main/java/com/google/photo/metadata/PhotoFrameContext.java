/*
 * Bundles a PhotoCategory, a PhotoStatus and two PhotoLinkedImage references, each null until
 * assigned, with an int bit field. a(int, Object) turns codes 1..7 into results such as new
 * instances, a builder, the shared default or a cached parser, and other codes throw.
 * DEFAULT_INSTANCE is built in the static block. Class initialization guarantees that block
 * finishes before a builder constructor or the parser reads it.
 */
package com.google.photo.metadata;

public final class PhotoFrameContext extends com.google.ag.bk<PhotoFrameContext, PhotoFrameContextBuilder> implements com.google.ag.dh {
    public static final PhotoFrameContext DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, under another name.
     */
    public static final PhotoFrameContext defaultInstance;
    private static volatile com.google.ag.dp<PhotoFrameContext> PARSER;
    public int bitField;
    public com.google.photo.metadata.PhotoCategory category;
    public com.google.photo.metadata.PhotoLinkedImage endImage;
    public com.google.photo.metadata.PhotoLinkedImage startImage;
    public com.google.photo.metadata.PhotoStatus status;

    private PhotoFrameContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The code minus one selects the case: code 7 reaches case 6 and gets the parser, and code
        // 1 reaches case 0 and gets the byte 1.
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
                result = new PhotoFrameContext();
                break;
            case 4:
                result = new PhotoFrameContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock with a recheck keeps a racing thread from replacing a parser
                    // that is already stored.
                    synchronized (PhotoFrameContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoFrameContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoFrameContext instance = new PhotoFrameContext();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoFrameContext.class, instance);
    }
}
