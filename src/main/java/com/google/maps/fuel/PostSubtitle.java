/*
 * PostSubtitle holds one segments field, and every new instance starts it with the shared dt.b
 * object. The a(int, Object) switch answers runtime requests numbered from 1. The static
 * initializer creates DEFAULT_INSTANCE and puts it into ag_2, and PostSubtitleBuilder passes it to
 * its superclass.
 */
package com.google.maps.fuel;

public final class PostSubtitle extends com.google.ag.bk<PostSubtitle, PostSubtitleBuilder> implements com.google.ag.dh {
    public static final PostSubtitle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PostSubtitle> PARSER;
    /**
     * The unchecked cast lets the one dt.b object serve as the starting value, so all new
     * instances hold that same object until segments is reassigned.
     */
    public com.google.ag.ce<Object> segments = (com.google.ag.ce) com.google.ag.dt.b;

    private PostSubtitle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with a NullPointerException from throw null.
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
                result = new PostSubtitle();
                break;
            case 4:
                result = new PostSubtitleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is created with a double check under the class lock and read through the
                // volatile field.
                result = PARSER;
                if (result == null) {
                    synchronized (PostSubtitle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PostSubtitle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PostSubtitle instance = new PostSubtitle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PostSubtitle.class, instance);
    }
}
