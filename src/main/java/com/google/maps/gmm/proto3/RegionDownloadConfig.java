/*
 * Message type with an enabled flag, mode and level numbers, a nested DownloadSettings, a
 * TimedEvent and an entries field of type cc. Instances come only from DEFAULT_INSTANCE or the
 * dispatch method a. Loading the class registers DEFAULT_INSTANCE in bk.ag_2, and a serves method
 * numbers 1 to 7.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cc;
import com.google.ag.ct;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.TimedEvent;

public final class RegionDownloadConfig extends bk<RegionDownloadConfig, RegionDownloadConfigBuilder> implements dh {
    private static volatile dp<RegionDownloadConfig> PARSER;
    public static final RegionDownloadConfig DEFAULT_INSTANCE = new RegionDownloadConfig();
    public boolean enabled;
    public int mode;
    public DownloadSettings settings;
    public int level;
    public TimedEvent bounds;
    private byte memoizedIsInitialized = 2;
    /**
     * Every new instance starts with the same ct.b object.
     */
    public cc entries = ct.b;

    static {
        bk.ag_2.put(RegionDownloadConfig.class, DEFAULT_INSTANCE);
    }

    private RegionDownloadConfig() {
    }

    // Runtime dispatch: the method number selects init state, message info, new instances or the parser.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Stores 1 for any non-null arg and 0 for null; method 1 then returns that byte
                // instead of the starting 2.
                this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new RegionDownloadConfig();
            case 4:
                return new RegionDownloadConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first caller locks RegionDownloadConfig.class, rechecks, and stores one bm
                // built from DEFAULT_INSTANCE; later callers return the volatile field without
                // locking.
                Object result = PARSER;
                if (result == null) {
                    synchronized (RegionDownloadConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
