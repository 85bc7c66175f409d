/*
 * Defines ClientEvent, which has no instance fields, and one DEFAULT_INSTANCE that is created and
 * registered in bk.ag_2 when the class loads. The overridden a(int, Object) dispatches on a
 * 1-based code. It returns a byte, a du over the default instance, a new ClientEvent or
 * ClientEventBuilder, the default instance, or a shared PARSER built lazily under the class lock.
 */
package com.google.messaging.rpc;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientEvent extends bk<ClientEvent, ClientEventBuilder> implements dh {
    private static volatile dp<ClientEvent> PARSER;
    public static final ClientEvent DEFAULT_INSTANCE;

    static {
        ClientEvent clientEvent = new ClientEvent();
        DEFAULT_INSTANCE = clientEvent;
        bk.ag_2.put(ClientEvent.class, clientEvent);
    }

    private ClientEvent() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg) {
        dp parser;
        int i = methodToInvoke - 1;
        // Code 0 raises NullPointerException through throw null. After the subtraction above,
        // codes 1 to 7 map to cases 0 to 6, and larger codes reach default.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                ClientEvent clientEvent = ClientEvent.DEFAULT_INSTANCE;
                // Passes null where AccountInfo passes an object array, matching the fact that
                // this class declares no instance fields.
                return new du(clientEvent, "\0\0", null);
            case 3:
                return new ClientEvent();
            case 4:
                return new ClientEventBuilder();
            case 5:
                return ClientEvent.DEFAULT_INSTANCE;
            case 6:
                dp<ClientEvent> cached = ClientEvent.PARSER;
                dp<ClientEvent> result = cached;
                // Only a caller that finds PARSER null enters the lock. The re-check there stops a
                // second thread from replacing a bm that is already stored.
                if (cached == null) {
                    synchronized (ClientEvent.class) {
                        parser = ClientEvent.PARSER;
                        if (parser == null) {
                            parser = new bm<>(ClientEvent.DEFAULT_INSTANCE);
                            ClientEvent.PARSER = parser;
                        }
                    }
                    result = parser;
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
