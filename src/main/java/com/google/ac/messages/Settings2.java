/*
 * Settings2 is a message with an int version, a nested NamedValueMessage of options and an int
 * mode. Its default instance is created and registered with bk.ag_2 when the class initializes,
 * and SettingsBuilder starts from it. For id 3 the descriptor array passed to du includes Level2's
 * verifier, which accepts ids 0 to 2.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Settings2 extends bk<Settings2, SettingsBuilder> implements dh {
    private static volatile dp<Settings2> PARSER;
    public static final Settings2 DEFAULT_INSTANCE;
    public int version_;
    public NamedValueMessage options_;
    public int mode_;
    /**
     * All three fields keep Java defaults: 0, null and 0.
     */
    private Settings2() {}

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        // Subtracting 1 makes ids one-based: id 5 reaches case 4 and returns a new
        // SettingsBuilder, while ids above 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", "", Level2.getVerifier()};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            case 3:
                return new Settings2();
            case 4:
                return new SettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Settings2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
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

    static {
        Settings2 instance = new Settings2();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Settings2.class, instance);
    }
}
