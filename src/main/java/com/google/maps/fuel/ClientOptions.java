/*
 * Carries two public ints, mode and level, and two public strings, label_ and name_, which start
 * as empty strings rather than null. Loading the class creates DEFAULT_INSTANCE and puts it into
 * ag_2 keyed by ClientOptions.class. All other behaviour goes through a(int, Object), which picks
 * its result from its first argument alone and never reads the second.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.Recommendation;

public final class ClientOptions extends bk<ClientOptions, ClientOptionsBuilder> implements dh {
    private static volatile dp<ClientOptions> PARSER;
    public static final ClientOptions DEFAULT_INSTANCE = new ClientOptions();
    public int mode;
    public int level;
    public String label_ = "";
    public String name_ = "";

    static {
        ag_2.put(ClientOptions.class, DEFAULT_INSTANCE);
    }

    private ClientOptions() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The argument is shifted down by one, so a(1, ...) lands on case 0 and yields byte 1,
        // a(7, ...) lands on case 6, and 0 or anything above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Recommendation.verifier()});
            case 3:
                return new ClientOptions();
            case 4:
                return new ClientOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ClientOptions> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ClientOptions.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
