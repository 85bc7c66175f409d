/*
 * Declares a message type with a string id and an int presenceBits. Its default instance is
 * created once in the static block and handed to put on bk's ag_2 under ConfigurationId.class. The
 * override of a serves numbered requests with that default, new ConfigurationId or
 * ConfigurationIdBuilder objects, a fresh du, or one lazily created bm parser.
 */
package com.google.maps.proto;

public final class ConfigurationId extends com.google.ag.bk<ConfigurationId, ConfigurationIdBuilder> implements com.google.ag.dh {
    public static final ConfigurationId DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ConfigurationId> PARSER;
    /**
     * id starts as an empty string rather than null; presenceBits starts at 0.
     */
    public String id = "";
    public int presenceBits;

    private ConfigurationId() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A request of 0 throws NullPointerException via throw null.
            throw null;
        }
        Object result;
        // One is subtracted so request 1 maps to case 0; for example request 6 returns
        // DEFAULT_INSTANCE and request 9 throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Every call builds a new du from the default, an empty string and an array with a
                // single empty string.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ConfigurationId();
                break;
            case 4:
                result = new ConfigurationIdBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER is read without a lock first, so only calls that find it
                // null pay for synchronization.
                result = PARSER;
                if (result == null) {
                    // The second read inside the lock ensures just one bm is created and published
                    // to all threads.
                    synchronized (ConfigurationId.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ConfigurationId> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization runs this once, so DEFAULT_INSTANCE is in place before a builder
        // constructor or parser request uses it.
        ConfigurationId instance = new ConfigurationId();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ConfigurationId.class, instance);
    }
}
