/*
 * Message type with expiry, entry limit, size, a tag list and embedded settings. The static block
 * creates a single default instance and registers it under this class in the bk.ag_2 map. The
 * method a dispatches on an operation code.
 */
package com.google.android.libraries.social.pagecache.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.android.libraries.social.contactranking.ContactSignals;

public final class CacheConfig extends bk<CacheConfig, CacheConfigBuilder> implements dh {
    public static final CacheConfig DEFAULT_INSTANCE;
    private static volatile dp<CacheConfig> PARSER = null;
    public long expiryMillis_;
    public int maxEntries_;
    public int size_;
    public ce<String> tags = (ce<String>) (ce) dt.b;
    public ContactSignals applicationSettings_;

    static {
        CacheConfig defaultInstance = new CacheConfig();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(CacheConfig.class, defaultInstance);
    }

    private CacheConfig() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        dp<CacheConfig> parser;
        // The code is shifted down by one. The cases return a constant byte, null, a descriptor, a
        // new message, a new builder, the default, or the shared parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new CacheConfig();
            case 4:
                return new CacheConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking on the volatile field. The unlocked read is the
                // fast path, and the locked re-read makes sure only one parser is ever stored.
                dp<CacheConfig> cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                synchronized (CacheConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new bm<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Any other operation code is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
