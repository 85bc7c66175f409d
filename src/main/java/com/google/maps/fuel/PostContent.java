/*
 * PostContent bundles a title, a subtitle reference, a photos field, two server strings and an int
 * flags. The a(int, Object) switch serves runtime requests. DEFAULT_INSTANCE is created and put
 * into ag_2 during class initialization, and PostContentBuilder passes it to its superclass.
 */
package com.google.maps.fuel;

public final class PostContent extends com.google.ag.bk<PostContent, PostContentBuilder> implements com.google.ag.dh {
    public static final PostContent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PostContent> PARSER;
    public int flags;
    /**
     * Every new instance starts with this same dt.b object as its photos value, through an
     * unchecked cast.
     */
    public com.google.ag.ce<Object> photos = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * serverEi, serverVed and title start as empty strings rather than null, while subtitle starts
     * as null.
     */
    public String serverEi = "";
    public String serverVed = "";
    public com.google.maps.fuel.PostSubtitle subtitle;
    public String title = "";

    private PostContent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n - 1. So 4 makes a new PostContent, 5 makes a new
        // PostContentBuilder, and 8 or more throws UnsupportedOperationException.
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
                result = new PostContent();
                break;
            case 4:
                result = new PostContentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PostContent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PostContent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once, at class initialization. A builder constructor reads DEFAULT_INSTANCE, which
        // triggers this block first.
        PostContent instance = new PostContent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PostContent.class, instance);
    }
}
