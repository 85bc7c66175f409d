/*
 * Groups three booleans, an int and a nested PostFilter reference as public fields, with one
 * shared default object and a parser built once on demand. The static block creates the default
 * and stores it in bk.ag_2 keyed by PostOptions.class. Each call to a picks its result by request
 * number: the default, a new PostOptions or PostOptionsBuilder, or the parser.
 */
package com.google.maps.proto;

public final class PostOptions extends com.google.ag.bk<PostOptions, PostOptionsBuilder> implements com.google.ag.dh {
    public static final PostOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PostOptions> PARSER;
    public int bitField0;
    /**
     * Starts null rather than pointing at PostFilter.DEFAULT_INSTANCE.
     */
    public com.google.maps.proto.PostFilter filter;
    public boolean includeImages;
    public boolean includeLinks;
    public boolean includeOffers;

    private PostOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, a(5, x) hits case 4 and returns a new PostOptionsBuilder, while a(8, x)
        // falls to the default branch.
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
                result = new PostOptions();
                break;
            case 4:
                result = new PostOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PostOptions.class) {
                        result = PARSER;
                        // A second check inside the lock keeps racing threads from making two
                        // parsers.
                        if (result == null) {
                            com.google.ag.bm<PostOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PostOptions instance = new PostOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PostOptions.class, instance);
    }
}
