/*
 * Defines a message type with two int fields, typeCode and modeCode, and one shared default
 * instance created and stored in bk.ag_2 when the class loads. Its method a answers numbered
 * requests with byte 1, null, a du descriptor, a fresh instance, a fresh ClientContextBuilder, the
 * default instance, or a bm parser built once and cached in a volatile field.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientContext extends bk<ClientContext, ClientContextBuilder> implements dh {
    private ClientContext() {
    }
    @Override protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        // Request codes are shifted down by one, so a(7) reaches case 6 and returns the parser.
        // a(0) throws NullPointerException through throw null, and codes above 7 throw
        // UnsupportedOperationException.
        switch (method-1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new du(defaultInstance, "", new Object[]{"", ""});
            case 3: return new ClientContext();
            case 4: return new ClientContextBuilder();
            case 5: return defaultInstance;
            case 6: {
                dp<ClientContext> result = parser;
                if (result == null) {
                    synchronized (com.google.android.libraries.social.sendkit.proto.ClientContext.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        throw new UnsupportedOperationException();
    }
    public int typeCode;
    public int modeCode;
    public static final ClientContext defaultInstance;
    static {
        ClientContext instance = new ClientContext();
        defaultInstance = instance;
        bk.ag_2.put(ClientContext.class, instance);
    }
    private static volatile dp<ClientContext> parser;
}
