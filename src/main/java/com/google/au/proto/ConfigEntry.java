/*
 * Message type pairing a string value with an int extraInfo and a bit field, driven through the
 * dispatcher a(int, Object) like its sibling types. Unlike those with a stored byte, it keeps no
 * initialization state: case 0 answers a constant and case 1 ignores its argument.
 */
package com.google.au.proto;

public final class ConfigEntry extends com.google.ag.bk<ConfigEntry, ConfigEntryBuilder> implements com.google.ag.dh {
    public static final ConfigEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ConfigEntry> PARSER;
    public int bitField0;
    public int extraInfo;
    public String value;

    static {
        ConfigEntry configEntry = new ConfigEntry();
        DEFAULT_INSTANCE = configEntry;
        com.google.ag.bk.ag_2.put(ConfigEntry.class, configEntry);
    }

    private ConfigEntry() {
        // Keeps value non-null from construction, so reading it on the default instance never
        // yields null.
        this.value = "";
    }

    @Override
    protected final Object a(int what, Object arg) {
        int i = what - 1;
        if (what != 0) {
            switch (i) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The layout array holds four entries; the third is the validator from
                    // ExtraInfoType, which the layout object receives with the other three
                    // entries.
                    Object[] objArr = new Object[]{"", "", com.google.maps.entity.ExtraInfoType.validator(), ""};
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new ConfigEntry();
                case 4:
                    return new ConfigEntryBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                parser = newParser;
                                PARSER = newParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }
}
