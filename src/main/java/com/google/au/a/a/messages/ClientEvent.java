/*
 * A message class with status, timestamp and type fields, driven through one dispatch method, a,
 * that answers numbered requests. The requests read or set an initialization byte, build a du
 * description, create a fresh instance or a builder, return the shared default instance, or return
 * a bm parser created on first use. The static block stores the default instance in bk.ag_2 when
 * the class loads.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientEvent extends bk<ClientEvent, ClientEventBuilder> implements dh {
    private static volatile dp<ClientEvent> parser;
    public static final ClientEvent defaultInstance = new ClientEvent();
    /**
     * Starts at 2. After that it holds 1 or 0 as set through id 2 of a, and id 1 reads it back.
     */
    private byte memoizedIsInitialized = 2;

    public int status;

    public long timestamp;

    public int type;

    static {
        // Static initializers run in textual order, so defaultInstance is already assigned here
        // and a non-null object is stored under this class key.
        bk.ag_2.put(ClientEvent.class, defaultInstance);
    }

    private ClientEvent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // method ids start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                // A non-null arg records 1 and a null arg records 0; the value of arg is not
                // otherwise used.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                break;
            case 2:
                result = new du(defaultInstance, "", new Object[]{"", "", ""});
                break;
            case 3:
                result = new ClientEvent();
                break;
            case 4:
                result = new ClientEventBuilder();
                break;
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation: the volatile read skips the lock once a parser exists.
                // The second read under the class lock means racing threads build only one bm.
                dp<ClientEvent> tmp = parser;
                result = tmp;
                if (tmp == null) {
                    synchronized (ClientEvent.class) {
                        tmp = parser;
                        result = tmp;
                        if (tmp == null) {
                            ClientEvent clientEvent = defaultInstance;
                            bm newParser = new bm<>(clientEvent);
                            parser = newParser;
                            result = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final ClientEvent DEFAULT_INSTANCE = defaultInstance;
}
