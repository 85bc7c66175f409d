/*
 * Defines CacheSettings, a message with no instance fields besides its initialization byte, and
 * declares cacheExtension, which ties it to Diagnostics. The static block must assign
 * DEFAULT_INSTANCE before building cacheExtension, because that call passes the same instance
 * twice. CacheExtensions in turn passes CacheSettings.DEFAULT_INSTANCE into its own extension.
 */
package com.google.cache.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.fq;
import com.google.ah.t.results.Diagnostics;

public final class CacheSettings extends bo<CacheSettings, CacheSettingsBuilder> implements dh {
    private static volatile dp<CacheSettings> PARSER;
    public static final CacheSettings DEFAULT_INSTANCE;
    public static final bq<Diagnostics, CacheSettings> cacheExtension;
    private byte memoizedIsInitialized;

    // Generated-message operations picked by index: initialization state, message info,
    // new instances and builders, the default instance and the shared parser.
    @Override
    protected final Object a(int i, Object other) {
        boolean z = false;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // The test is written the other way round from the other messages but gives the
                // same result: null stores 0 and any non-null argument stores 1.
                if (other == null) {
                    z = true;
                }
                this.memoizedIsInitialized = z ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // A null array, in line with this class declaring no data fields.
                return new du(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CacheSettings();
            case 4:
                return new CacheSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Object parser = PARSER;
                // The unlocked read skips the lock once PARSER is set; re-reading inside it keeps
                // two threads from both storing a new object.
                if (parser == null) {
                    synchronized (CacheSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default:
                if (i == 0) {
                    throw null;
                }
                throw new UnsupportedOperationException();
        }
    }

    static {
        CacheSettings cacheSettings = new CacheSettings();
        DEFAULT_INSTANCE = cacheSettings;
        bk.ag_2.put(CacheSettings.class, cacheSettings);
        // Built last, after registration, so both instance arguments are the already assigned
        // default instance.
        cacheExtension = new bq<>(Diagnostics.DEFAULT_INSTANCE, cacheSettings, cacheSettings, new bp(null, 41401449, fq.MESSAGE));
    }

    private CacheSettings() {
        this.memoizedIsInitialized = (byte) 2;
    }
}
