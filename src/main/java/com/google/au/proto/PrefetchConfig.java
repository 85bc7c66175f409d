/*
 * Message type with a bitField0 int, five int fields and a boolean, each with a non-zero field
 * initializer. DEFAULT_INSTANCE is built at class initialization and recorded in bk.ag_2; a
 * supplies du metadata, new instances, a builder, that default or a lazily built parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PrefetchConfig extends bk<PrefetchConfig, PrefetchConfigBuilder> implements dh {
    public int bitField0;
    /**
     * These initializers run on every constructor call, so DEFAULT_INSTANCE and each instance from
     * case 3 start at 2000, 2000, 720, 15, 15 and true rather than Java's 0 and false.
     */
    public int connectTimeoutMillis = 2000;
    public int readTimeoutMillis = 2000;
    public int maxEntries = 720;
    public int retryCount = 15;
    public int maxRetries = 15;
    public boolean enabled = true;
    public static final PrefetchConfig DEFAULT_INSTANCE = new PrefetchConfig();
    private static volatile dp<PrefetchConfig> PARSER;

    private PrefetchConfig() {}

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
                return new PrefetchConfig();
            case 4:
                return new PrefetchConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PrefetchConfig> _parser = PARSER;
                if (_parser == null) {
                    synchronized (PrefetchConfig.class) {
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
        bk.ag_2.put(PrefetchConfig.class, DEFAULT_INSTANCE);
    }
}
