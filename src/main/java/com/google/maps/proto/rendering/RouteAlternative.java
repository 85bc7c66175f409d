/*
 * Declares a message type with two int fields, flags and index, and a section field typed as
 * com.google.maps.rendering.Section, not the Section in com.google.maps.proto.render. The static
 * block makes and registers the shared instance, and a answers runtime requests with it, with new
 * instances and builders, or with a parser that is made once.
 */
package com.google.maps.proto.rendering;

public final class RouteAlternative extends com.google.ag.bk<RouteAlternative, RouteAlternativeBuilder> implements com.google.ag.dh {
    public static final RouteAlternative DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteAlternative> PARSER;
    public int flags;
    public int index;
    /**
     * Being a reference, this field is null on every new instance until something assigns it;
     * flags and index start at 0.
     */
    public com.google.maps.rendering.Section section;

    private RouteAlternative() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Request 4 yields a fresh instance with the null and zero defaults, independent
                // of DEFAULT_INSTANCE.
                result = new RouteAlternative();
                break;
            case 4:
                result = new RouteAlternativeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteAlternative.class) {
                        result = PARSER;
                        // The second null check under the lock stops a waiting thread from
                        // overwriting a parser that is already stored.
                        if (result == null) {
                            com.google.ag.bm<RouteAlternative> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteAlternative instance = new RouteAlternative();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteAlternative.class, instance);
    }
}
