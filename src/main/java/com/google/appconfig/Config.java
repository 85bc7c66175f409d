/*
 * Defines Config, a message with no fields, whose operation 3 du gets an empty entry array. Unlike
 * the data messages, it extends bo and keeps a memoized initialization byte that operations 1 and
 * 2 read and write. The default is registered in bk.ag_2 at class initialization, and operation 7
 * returns a parser built once.
 */
package com.google.appconfig;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Config
        extends bo<Config, ConfigBuilder>
        implements dh {
    public static final Config DEFAULT_INSTANCE = new Config();
    private static volatile dp<Config> PARSER;
    /**
     * Starts at 2; operation 2 replaces it with 1 when obj is non-null and 0 when obj is null, and
     * operation 1 returns the current value boxed as a Byte.
     */
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(Config.class, DEFAULT_INSTANCE);
    }

    private Config() {
    }

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Config();
            case 4:
                return new ConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Config> response = PARSER;
                if (response == null) {
                    synchronized (Config.class) {
                        response = PARSER;
                        if (response == null) {
                            bm bm = new bm(DEFAULT_INSTANCE);
                            PARSER = bm;
                            response = bm;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
