/*
 * Defines a message type holding an int version, a HeaderMessage and an ArchiveIndex, with one
 * default instance created and stored in bk.ag_2 under ClientInfo.class when the class loads.
 * Callers reach new instances, a ClientInfoBuilder, the default, a du or a cached bm through a,
 * chosen by integer code.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientInfo extends bk<ClientInfo, ClientInfoBuilder> implements dh {
    private static volatile dp<ClientInfo> PARSER;
    public static final ClientInfo DEFAULT_INSTANCE;
    public int version;

    public HeaderMessage header;
    public ArchiveIndex client;

    static {
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        bk.ag_2.put(ClientInfo.class, clientInfo);
    }

    private ClientInfo() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<ClientInfo> responseMessage;
        // Code 0 throws NullPointerException; any other code is lowered by one, so code 4 lands on
        // case 3 and returns a fresh ClientInfo.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ClientInfo();
            case 4:
                return new ClientInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read returns the cached bm once it is set; the second read under
                // the lock stops two first callers from each storing a new one.
                dp<ClientInfo> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (ClientInfo.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
