/*
 * Defines a message type holding a name, a timestamp and a code, with one default instance created
 * and registered under ClientEvent.class when the class loads. Its only method, a, answers
 * numbered requests with a new ClientEvent, a new ClientEventBuilder, the default instance or a
 * parser built once and then reused.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientEvent extends com.google.ag.bk<ClientEvent, ClientEventBuilder>
        implements dh {
    public static final ClientEvent DEFAULT_INSTANCE;
    private static volatile dp<ClientEvent> PARSER;

    public String name = "";
    public long timestamp;
    public int code;

    static {
        ClientEvent event = new ClientEvent();
        DEFAULT_INSTANCE = event;
        com.google.ag.bk.ag_2.put(ClientEvent.class, event);
    }

    private ClientEvent() {
    }

    @Override
    protected final Object a(int operation, Object arg) {
        dp<ClientEvent> parser;
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ClientEvent();
            case 4:
                return new ClientEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once PARSER is
                // set, and the second check inside the lock stops two racing threads from each
                // storing their own parser.
                if ((parser = PARSER) == null) {
                    synchronized (ClientEvent.class) {
                        if ((parser = PARSER) == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
