/*
 * Message type for a named, labelled record carrying three boolean flags and a list of ConfigEntry
 * values, dispatched through a(int, Object). It keeps no stored initialization byte, so case 0
 * always answers 1 and case 1 discards arg. The constructor gives each string and list field a
 * non-null starting value before the static block captures the first instance as the default.
 */
package com.google.au.proto;

public final class ConfigRecord extends com.google.ag.bk<ConfigRecord, ConfigRecordBuilder> implements com.google.ag.dh {
    public static final ConfigRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ConfigRecord> PARSER;
    public int bitField0;
    public boolean enabled;
    public com.google.ag.ce<ConfigEntry> entries;
    public String label;
    public String name;
    public boolean pinned;
    public boolean visible;

    static {
        ConfigRecord configRecord = new ConfigRecord();
        DEFAULT_INSTANCE = configRecord;
        com.google.ag.bk.ag_2.put(ConfigRecord.class, configRecord);
    }

    private ConfigRecord() {
        String str = "";
        this.name = str;
        // Every new record points entries at the same shared list object held in dt.b until the
        // field is reassigned; the raw cast lets that object fill the typed field.
        this.entries = (com.google.ag.ce<ConfigEntry>) (com.google.ag.ce) com.google.ag.dt.b;
        this.label = str;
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
                    // Eight entries, including ConfigEntry.class, the element type that entries is
                    // declared with.
                    Object[] objArr = new Object[]{"", "", "", ConfigEntry.class, "", "", "", ""};
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new ConfigRecord();
                case 4:
                    return new ConfigRecordBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigRecord.class) {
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
