/*
 * Message type with a bitField0 int, four int fields with non-zero initializers and two booleans
 * without one. A DEFAULT_INSTANCE made during class initialization is stored in bk.ag_2, and a
 * returns it, fresh instances, a SyncSettingsBuilder, du metadata or a parser created once on
 * demand.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SyncSettings extends bk<SyncSettings, SyncSettingsBuilder> implements dh {
    public int bitField0;
    /**
     * Each new instance starts at 600, 86400, 1800 and 86400 for these ints, while wifiOnly and
     * enabled stay false.
     */
    public int minIntervalSeconds = 600;
    public int maxIntervalSeconds = 86400;
    public int retryIntervalSeconds = 1800;
    public boolean wifiOnly;
    public int backoffSeconds = 86400;
    public boolean enabled;
    public static final SyncSettings DEFAULT_INSTANCE = new SyncSettings();
    private static volatile dp<SyncSettings> PARSER;

    private SyncSettings() {}

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new SyncSettings();
            case 4:
                return new SyncSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy means the volatile field is read once on the common path, where
                // the parser already exists.
                dp<SyncSettings> _parser = PARSER;
                if (_parser == null) {
                    synchronized (SyncSettings.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(SyncSettings.class, DEFAULT_INSTANCE);
    }
}
