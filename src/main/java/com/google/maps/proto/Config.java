/*
 * Defines a message type with eleven public fields: two strings, seven nested message references
 * (two of them PageLayout) and two ints. One default instance is created at class load and passed,
 * keyed by class, to put on bk's static ag_2. The override of a answers numbered requests with
 * that default, new Config or ConfigBuilder objects, a du built from the default, or a single
 * lazily made bm parser.
 */
package com.google.maps.proto;

public final class Config extends com.google.ag.bk<Config, ConfigBuilder> implements com.google.ag.dh {
    public static final Config DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Config> PARSER;
    /**
     * caption and source start as empty strings, while the seven message references start null and
     * flags and presenceBits start at 0.
     */
    public String caption = "";
    public com.google.maps.proto.ConfigurationId configurationId;
    public com.google.maps.proto.ConfigDetails details;
    public int flags;
    public com.google.maps.proto.ImageConfig headerImage;
    public com.google.maps.proto.PhotoUrl image;
    public com.google.geo.proto.PageLayout metadata;
    public com.google.geo.proto.PageLayout pageLayout;
    public com.google.maps.proto.PhotoInfo photoInfo;
    public int presenceBits;
    public String source = "";

    private Config() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one aligns request 1 with case 0, so request 7 returns the parser and any
        // larger number throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Each call makes a new du from the default, an empty string and a one-element
                // array holding an empty string.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Config();
                break;
            case 4:
                result = new ConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile PARSER once; the lock is taken only while it is still null.
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock makes sure only one bm is ever created
                    // and stored, even if several threads get here together.
                    synchronized (Config.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Config> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Executes once at class initialization, so DEFAULT_INSTANCE is set before any
        // ConfigBuilder or parser request reads it.
        Config instance = new Config();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Config.class, instance);
    }
}
