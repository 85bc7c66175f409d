/*
 * Holds an int status and a String name, and answers numbered requests through one dispatch method
 * a. Depending on the id, a returns the byte 1, null, a du built from the default instance, a new
 * ConfigMessage, a new ConfigMessageBuilder2, DEFAULT_INSTANCE itself, or the PARSER value, which
 * is created once and cached. The static block must run before a, because several cases read
 * DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConfigMessage extends bk<ConfigMessage, ConfigMessageBuilder2> implements dh {
    private static volatile dp<ConfigMessage> PARSER;
    public static final ConfigMessage DEFAULT_INSTANCE;
    public int status;
    public String name;

    private ConfigMessage() {
        super();
        // Every fresh instance, DEFAULT_INSTANCE included, starts with a non-null name.
        this.name = "";
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        ag_2.put(ConfigMessage.class, ConfigMessage.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        // Ids shift down by one, so id 7 reaches case 6, and ids above 7 or below 1 throw.
        switch (n - 1) {
            case 0: {
                d = (byte) 1;
                return d;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = {"", ""};
                return new du(ConfigMessage.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ConfigMessageBuilder2();
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                d = ConfigMessage.PARSER;
                if (d == null) {
                    synchronized (ConfigMessage.class) {
                        d = ConfigMessage.PARSER;
                        if (d == null) {
                            // The second check under the lock lets racing threads build only one
                            // bm.
                            d = (ConfigMessage.PARSER = new bm(ConfigMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return d;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
