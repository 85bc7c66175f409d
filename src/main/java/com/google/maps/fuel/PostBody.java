/*
 * PostBody carries one reference, segments, a TextSegment that is null until set. Its a(int,
 * Object) switch serves the message runtime. DEFAULT_INSTANCE is built and put into ag_2 when the
 * class initializes, and PostBodyBuilder passes that instance to its superclass.
 */
package com.google.maps.fuel;

public final class PostBody extends com.google.ag.bk<PostBody, PostBodyBuilder> implements com.google.ag.dh {
    public static final PostBody DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PostBody> PARSER;
    /**
     * Null on every new instance, including DEFAULT_INSTANCE, so readers see null whenever no
     * segment was set.
     */
    public com.google.maps.fuel.TextSegment segments;

    private PostBody() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException by way of throw null.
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
                result = new PostBody();
                break;
            case 4:
                result = new PostBodyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is read once and the lock is taken only when that read is null. Reading
                // it again under the lock lets a second thread reuse the object the first thread
                // built.
                result = PARSER;
                if (result == null) {
                    synchronized (PostBody.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PostBody> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PostBody instance = new PostBody();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PostBody.class, instance);
    }
}
