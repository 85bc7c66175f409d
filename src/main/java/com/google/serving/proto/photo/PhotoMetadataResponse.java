/*
 * Keeps one default instance, made in the static block, and answers numbered requests in a(int,
 * Object). Each number yields a fixed result: a new empty instance, a new builder seeded from the
 * default, the default itself, or one object cached in PARSER and shared by all callers. The
 * builder reads DEFAULT_INSTANCE, and class initialization runs the static block before that first
 * read.
 */
package com.google.serving.proto.photo;

public final class PhotoMetadataResponse extends com.google.ag.bk<PhotoMetadataResponse, PhotoMetadataResponseBuilder> implements com.google.ag.dh {
    public static final PhotoMetadataResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoMetadataResponse> PARSER;
    /**
     * Every new instance starts pointing at the same shared dt.b object, cast to ce<Object>, until
     * entries is reassigned.
     */
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;

    private PhotoMetadataResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 maps request numbers 1 to 7 onto cases 0 to 6, so request 7 becomes case
        // 6. Any other nonzero number reaches default and throws UnsupportedOperationException.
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
                result = new PhotoMetadataResponse();
                break;
            case 4:
                result = new PhotoMetadataResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoMetadataResponse.class) {
                        // The second read under the lock stops two threads that both saw null from
                        // each building and publishing a separate object.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoMetadataResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoMetadataResponse instance = new PhotoMetadataResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoMetadataResponse.class, instance);
    }
}
