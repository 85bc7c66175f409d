/*
 * Pairs a nested BytePayload named settings with an int version. a(int, Object) maps ids 1 to 7
 * onto seven operations, and the static block creates the single DEFAULT_INSTANCE that a(6, …)
 * returns and ConfigHolderBuilder starts from.
 */
package com.google.au.proto;

public final class ConfigHolder extends com.google.ag.bk<ConfigHolder, ConfigHolderBuilder> implements com.google.ag.dh {
    public static final ConfigHolder DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ConfigHolder> PARSER;
    /**
     * Stays null until assigned, since the constructor leaves it unset.
     */
    public BytePayload settings;
    public int version;

    private ConfigHolder() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        // Shifted by one: a(3, …) reaches case 2 and builds a du from DEFAULT_INSTANCE and a
        // two-entry array.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigHolder();
            case 4:
                return new ConfigHolderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<ConfigHolder> responseMessage = PARSER;
                // Null means no parser yet; the synchronized re-check ensures only one bm is ever
                // stored in PARSER.
                if (responseMessage == null) {
                    synchronized (ConfigHolder.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ConfigHolder configHolder = new ConfigHolder();
        DEFAULT_INSTANCE = configHolder;
        com.google.ag.bk.ag_2.put(ConfigHolder.class, configHolder);
    }
}
