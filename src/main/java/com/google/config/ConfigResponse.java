/*
 * Defines a message type with a name held as an Object, an int status and an int version, and uses
 * ConfigExtendable as its builder. Class loading creates the shared default instance and registers
 * it. The dispatch method a handles numbered requests for the flag, a du built with a three-entry
 * array, new instances and builders, the default, and a parser.
 */
package com.google.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConfigResponse extends bk<ConfigResponse, ConfigExtendable> implements dh {
    private static volatile dp<ConfigResponse> PARSER;
    public static final ConfigResponse DEFAULT_INSTANCE;
    public Object name;
    public int status = 0;
    public int version;
    /**
     * Starts at 2, which the setter case never writes, so reading 2 means the flag is unset; later
     * it is 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    private ConfigResponse() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Numbering starts at 1. For example, i = 5 gives i2 = 4 and returns a new
        // ConfigExtendable, and i = 0 throws a NullPointerException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 == 1) {
            this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
            return null;
        } else if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else {
            if (i2 == 3) {
                return new ConfigResponse();
            }
            if (i2 == 4) {
                return new ConfigExtendable();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw new UnsupportedOperationException();
            }
            dp<ConfigResponse> responseMessage = PARSER;
            if (responseMessage == null) {
                // The second null check under the class lock keeps racing threads from building
                // two bm objects.
                synchronized (ConfigResponse.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        PARSER = bmVar;
                        responseMessage = bmVar;
                    }
                }
            }
            return responseMessage;
        }
    }

    static {
        // DEFAULT_INSTANCE must be set before ConfigExtendable or the parser case reads it.
        ConfigResponse configResponse = new ConfigResponse();
        DEFAULT_INSTANCE = configResponse;
        bk.ag_2.put(ConfigResponse.class, configResponse);
    }
}
