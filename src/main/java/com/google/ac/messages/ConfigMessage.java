/*
 * A message with a title, int flags, Session2, Record and Response references and a list of String
 * tags; its method a serves selectors 1 through 7 and builds its parser once with double-checked
 * locking. Class initialization creates DEFAULT_INSTANCE before the static block passes it to
 * bk.ag_2.put, since static initializers run in textual order.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ConfigMessage extends com.google.ag.bk<ConfigMessage, ConfigMessageBuilder> implements dh {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public String title = "";
    public int flags;
    public Session2 session;
    public Record record;
    /**
     * Starts as dt.b rather than null; casting through the raw ce type lets the generic assignment
     * compile as an unchecked cast.
     */
    public com.google.ag.ce<String> tags = (com.google.ag.ce<String>) (com.google.ag.ce) dt.b;
    public Response response;

    private ConfigMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // An i of 0 throws; Integer.MIN_VALUE wraps to Integer.MAX_VALUE after i - 1 and falls to
        // default like any other out-of-range selector.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ConfigMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (ConfigMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<ConfigMessage> parser;

    static {
        com.google.ag.bk.ag_2.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
