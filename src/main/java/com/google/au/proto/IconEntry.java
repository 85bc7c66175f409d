/*
 * Defines a final class holding an IconSource, an int and a PlaceIconConfig, with one shared
 * DEFAULT_INSTANCE registered in ag_2 when the class loads. Its method a maps a request number,
 * shifted down by one, to the byte 1, a du built over the default instance, a new IconEntry, a new
 * IconEntryBuilder, the default instance, or a parser created once and cached in PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IconEntry extends bk<IconEntry, IconEntryBuilder> implements dh {
    private static volatile dp<IconEntry> PARSER = null;
    public static final IconEntry DEFAULT_INSTANCE;
    /**
     * The constructor sets nothing, so source and config start null and kind starts 0 on every new
     * IconEntry, DEFAULT_INSTANCE included.
     */
    public IconSource source;
    public int kind;
    public PlaceIconConfig config;

    static {
        IconEntry iconEntry = new IconEntry();
        DEFAULT_INSTANCE = iconEntry;
        ag_2.put(IconEntry.class, iconEntry);
    }

    private IconEntry() {
    }

    // Handles the generated-message operation selected by i; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new IconEntry();
            case 4:
                return new IconEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<IconEntry> parser = PARSER;
                // The unlocked read skips the lock once PARSER is set; the second read under the
                // lock keeps two racing threads from each storing a bm.
                if (parser == null) {
                    synchronized (IconEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
