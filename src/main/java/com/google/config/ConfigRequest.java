/*
 * Defines a message type with no fields. Its one default instance is created and registered when
 * the class loads. The dispatch method a always returns byte 1 for the flag case and ignores the
 * setter case. Its other cases return a du built with an empty array, new instances or
 * ConfigRequestBuilder objects, the default, or a lazily made parser.
 */
package com.google.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConfigRequest extends bk<ConfigRequest, ConfigRequestBuilder> implements dh {
    private static volatile dp<ConfigRequest> PARSER;
    public static final ConfigRequest DEFAULT_INSTANCE;

    private ConfigRequest() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Cases start at 1. So i = 3 gives i2 = 2, the du case, and i = 0 throws a
        // NullPointerException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            // No flag is stored, so the setter case discards obj.
            return null;
        }
        if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[0]);
        }
        if (i2 == 3) {
            return new ConfigRequest();
        }
        if (i2 == 4) {
            return new ConfigRequestBuilder();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw new UnsupportedOperationException();
        }
        dp<ConfigRequest> responseMessage = PARSER;
        if (responseMessage == null) {
            // PARSER is re-read under the lock so that only one bm is ever stored.
            synchronized (ConfigRequest.class) {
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

    static {
        // DEFAULT_INSTANCE exists before any builder or parser is created.
        ConfigRequest configRequest = new ConfigRequest();
        DEFAULT_INSTANCE = configRequest;
        bk.ag_2.put(ConfigRequest.class, configRequest);
    }
}
