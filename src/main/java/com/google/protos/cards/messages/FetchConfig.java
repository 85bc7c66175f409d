/*
 * Defines a message type holding a ClickContext, an int flags word and a session id string. It is
 * built through FetchConfigBuilder2, not FetchConfigBuilder, which targets a different FetchConfig
 * class. Its dispatch method a returns, per request code, the default instance, new instances,
 * builders or one shared parser, and the static block creates and registers the default instance.
 */
package com.google.protos.cards.messages;

public final class FetchConfig extends com.google.ag.bk<FetchConfig, FetchConfigBuilder2> implements com.google.ag.dh {
    public static final FetchConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FetchConfig> PARSER;
    public com.google.protos.cards.messages.ClickContext clickContext;
    public int flags;
    /**
     * sessionId starts as an empty string rather than null, while clickContext starts null and
     * flags starts at 0.
     */
    public String sessionId = "";

    private FetchConfig() {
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
                result = new FetchConfig();
                break;
            case 4:
                result = new FetchConfigBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Uses double-checked locking on the volatile PARSER. The lock is taken only while
                // no parser exists, and the repeat read inside it stops a second one being stored.
                result = PARSER;
                if (result == null) {
                    synchronized (FetchConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FetchConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FetchConfig instance = new FetchConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FetchConfig.class, instance);
    }
}
