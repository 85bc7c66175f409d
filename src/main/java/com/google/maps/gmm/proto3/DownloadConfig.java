/*
 * Message type with public fields for flags, two option numbers, a PlaceRequest2, a RegionInfo and
 * a name. Its constructor is private, so instances come only from DEFAULT_INSTANCE or from the
 * dispatch method a. Loading the class registers DEFAULT_INSTANCE in bk.ag_2. For method numbers 1
 * to 7, a reads or sets the initialized marker, builds a du from the fields, creates an instance
 * or a DownloadConfigBuilder, returns the default, or lazily makes one shared parser.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.PlaceRequest2;

public final class DownloadConfig extends bk<DownloadConfig, DownloadConfigBuilder> implements dh {
    private static volatile dp<DownloadConfig> PARSER;
    public static final DownloadConfig DEFAULT_INSTANCE = new DownloadConfig();
    public boolean enabled;
    public int bitField0;
    public int downloadOption;
    public int updateOption;
    public boolean autoUpdate;
    public boolean backgroundAllowed;
    public PlaceRequest2 placeRequest;
    public RegionInfo regionInfo;
    public boolean meteredAllowed;
    public boolean userInitiated;
    /**
     * Starts at 2, a value method 2 never writes, since it stores only 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";

    static {
        bk.ag_2.put(DownloadConfig.class, DEFAULT_INSTANCE);
    }

    private DownloadConfig() {
    }

    // Runtime dispatch: the method number selects init state, message info, new instances or the parser.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            // Method 0 has no case: throwing null raises a NullPointerException.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
            case 2:
                // DownloadOption.getValueChecker() sits at indexes 4 and 6 of the array.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", DownloadOption.getValueChecker(), "", DownloadOption.getValueChecker(), "", "", "", "", "", ""});
            case 3:
                return new DownloadConfig();
            case 4:
                return new DownloadConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object result = PARSER;
                if (result == null) {
                    // Double-checked locking: the volatile PARSER is read without a lock, and only
                    // when it is null does a caller lock the class and check again, so only one bm
                    // is ever stored even when first calls race.
                    synchronized (DownloadConfig.class) {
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
