/*
 * Message type holding a bit field and one nested DownloadConfig. Its constructor is private, so
 * instances come only from DEFAULT_INSTANCE or the dispatch method a. Loading the class registers
 * DEFAULT_INSTANCE in bk.ag_2, and a then answers method numbers 1 to 7 and rejects all others.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class DownloadSettings extends bk<DownloadSettings, DownloadSettingsBuilder> implements dh {
    private static volatile dp<DownloadSettings> PARSER;
    public static final DownloadSettings DEFAULT_INSTANCE = new DownloadSettings();
    public int bitField0;
    public DownloadConfig config;
    /**
     * 2 marks the unset state; method 2 overwrites it with 1 when arg is non-null and with 0 when
     * arg is null, and method 1 returns the current value.
     */
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(DownloadSettings.class, DEFAULT_INSTANCE);
    }

    private DownloadSettings() {
    }

    // Runtime dispatch: the method number selects init state, message info, new instances or the parser.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Subtracting 1 maps method 1 to case 0; method 8 or above, or a negative number, lands in
        // default and throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new DownloadSettings();
            case 4:
                return new DownloadSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object result = PARSER;
                if (result == null) {
                    synchronized (DownloadSettings.class) {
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
