/*
 * Defines a message type holding an int bitField0 and a string token; its static block files one
 * shared TokenConfig in bk.ag_2, and method a returns new instances, new TokenConfigBuilder
 * objects, that shared instance, or a parser created on the first request for it.
 */
package com.google.protos.startpage.api;

public final class TokenConfig extends com.google.ag.bk<TokenConfig, TokenConfigBuilder> implements com.google.ag.dh {
    public static final TokenConfig DEFAULT_INSTANCE;
    /**
     * Volatile, so once one thread publishes the parser, other threads that read a non-null value
     * see it fully built.
     */
    private static volatile com.google.ag.dp<TokenConfig> PARSER;
    public int bitField0;
    public String token = "";

    private TokenConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 ends at throw null, which raises a NullPointerException.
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
                // Request 3 builds a fresh du around DEFAULT_INSTANCE on each call; unlike the
                // parser, it is not cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TokenConfig();
                break;
            case 4:
                result = new TokenConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TokenConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TokenConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TokenConfig instance = new TokenConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TokenConfig.class, instance);
    }
}
