/*
 * Holds a name string and an int version. The method a is a single int-keyed entry point that
 * hands out the shared default, fresh instances, RouteOptionsBuilder3 builders, a du built over
 * the default, and one bm parser that is created on first request.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientConfig extends bk<ClientConfig, RouteOptionsBuilder3> implements dh {
    /**
     * Created once in the static block below; the du and parser branches of a both wrap this
     * object.
     */
    public static final ClientConfig DEFAULT_INSTANCE;
    /**
     * Null until the first a(7, x) call. It is volatile so that another thread that reads it
     * non-null also sees a fully built bm.
     */
    private static volatile dp<ClientConfig> PARSER;
    public String name = "";
    public int version;

    static {
        ClientConfig clientConfig = new ClientConfig();
        DEFAULT_INSTANCE = clientConfig;
        bk.ag_2.put(ClientConfig.class, clientConfig);
    }

    private ClientConfig() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Shifts the code down by one: a(1, x) lands in i2 == 0 and a(7, x) in i2 == 6, while a(8,
        // x) or any negative code falls through to UnsupportedOperationException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                Object[] objArr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new ClientConfig();
            } else {
                if (i2 == 4) {
                    return new RouteOptionsBuilder3();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<ClientConfig> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ClientConfig.class) {
                        // Checked again under the class lock, so two threads that both pass the
                        // unlocked null check still end up sharing one bm.
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
