/*
 * Models a message with a PlaceIconConfig header, a flags word, a label string, a list of Payload
 * items and a nested Response, routed through the dispatch in a. Unlike the flat messages, it
 * records an initialization byte: case 1 stores it and case 0 reads it back. The default is put
 * into bk.ag_2 at class load, and the parser is cached after first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Request3 extends bk<Request3, RequestBuilder2> implements dh {
    
    public static final Request3 DEFAULT_INSTANCE;
    private static volatile dp<Request3> PARSER;
    /**
     * Has three states: 2 until first set, then 1 if case 1 got a non-null arg, or 0 if it got
     * null.
     */
    private byte memoizedIsInitialized;
    public PlaceIconConfig header;
    public int flags;
    public String label = "";
    public ce<Payload> items;
    public Response response;

    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // Ordinal 0 throws a NullPointerException via throw null.
        if (ordinal == 0) {
            throw null;
        }
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Request3();
            }
            case 2: {
                // Payload.class matches the element type of items.
                return new du(Request3.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", Payload.class, "" });
            }
            case 4: {
                return new RequestBuilder2();
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((arg != null) ? 1 : 0);
                return null;
            }
            case 5: {
                return Request3.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Request3> parser = Request3.PARSER;
                if (parser == null) {
                    synchronized (Request3.class) {
                        parser = Request3.PARSER;
                        if (parser == null) {
                            parser = (Request3.PARSER = new bm<Request3>(Request3.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Request3();
        bk.ag_2.put(Request3.class, DEFAULT_INSTANCE);
    }
    
    private Request3() {
        this.memoizedIsInitialized = 2;
        // items starts as dt.b, so it is non-null from construction.
        this.items = (ce) dt.b;
    }
}
