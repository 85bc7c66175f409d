/*
 * Holds an enabled flag, two age limits, an entry limit and a version as a message type built on
 * base class bk. The static block stores the single DEFAULT_INSTANCE under its class in bk.ag_2.
 * a(int, Object) is a numbered dispatch that hands out a flag byte, a du built from the default,
 * fresh instances, builders, the default itself, and one lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CacheExpiryConfig extends bk<CacheExpiryConfig, CacheExpiryConfigBuilder> implements dh {
    private static volatile dp<CacheExpiryConfig> PARSER;
    public static final CacheExpiryConfig DEFAULT_INSTANCE = new CacheExpiryConfig();
    public boolean enabled;
    /**
     * The two age defaults agree: 10080 minutes times 60 is 604800 seconds, so changing one
     * without the other leaves them describing different spans.
     */
    public int maxAgeMinutes = 10080;
    public long maxAgeSeconds = 604800L;
    public int maxEntries = 1000;
    public int version;

    static {
        // Static initializers run in text order, so this runs after DEFAULT_INSTANCE is assigned;
        // placed above that field it would store null.
        bk.ag_2.put(CacheExpiryConfig.class, DEFAULT_INSTANCE);
    }

    private CacheExpiryConfig() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;

        // Zero is rejected by throwing null, which Java raises as a NullPointerException; numbers
        // 1 to 7 become cases 0 to 6, so a(7, null) reaches the parser case and 8 or more throws
        // UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                Object[] fields = new Object[]{"", "", "", "", ""};
                result = new du(DEFAULT_INSTANCE, "", fields);
                break;
            case 3:
                result = new CacheExpiryConfig();
                break;
            case 4:
                result = new CacheExpiryConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read skips the lock once a parser exists; the re-read inside the
                // lock keeps two racing threads from each creating and publishing their own bm.
                dp<CacheExpiryConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (CacheExpiryConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;

    }
}
