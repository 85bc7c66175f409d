/*
 * Models a message combining an Update, a list of Item, a flags word, a ReviewHighlight, a
 * RouteDetails and a Place, all served through the dispatch in a. It keeps a memoized
 * initialization byte that case 1 writes and case 0 returns. Like its siblings, it puts its
 * default into bk.ag_2 and caches its parser lazily.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.ReviewHighlight;

public final class Response extends com.google.ag.bk<Response, ResponseBuilder2> implements com.google.ag.dh {
    
    public static final Response DEFAULT_INSTANCE;
    private static volatile dp<Response> PARSER;
    /**
     * Starts at 2 in the constructor, and case 1 replaces it with 1 for a non-null arg or 0 for
     * null.
     */
    private byte memoizedIsInitialized;
    public Update update;
    public com.google.ag.ce<Item> items;
    public int flags;
    public ReviewHighlight details;
    public RouteDetails geometry;
    public Place place;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        if (ordinal == 0) {
            throw null;
        }
        // Labels are the ordinal minus one, so ordinal 1 reaches case 0 and returns the memoized
        // byte.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Response();
            }
            case 2: {
                // Item.class matches the element type of items.
                return new du(Response.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", Item.class });
            }
            case 4: {
                return new ResponseBuilder2();
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((arg != null) ? 1 : 0);
                return null;
            }
            case 5: {
                return Response.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Response> parser = Response.PARSER;
                if (parser == null) {
                    synchronized (Response.class) {
                        parser = Response.PARSER;
                        if (parser == null) {
                            parser = (Response.PARSER = new bm<Response>(Response.DEFAULT_INSTANCE));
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
        DEFAULT_INSTANCE = new Response();
        bk.ag_2.put(Response.class, DEFAULT_INSTANCE);
    }
    
    private Response() {
        this.memoizedIsInitialized = 2;
        // items begins as dt.b rather than null.
        this.items = (com.google.ag.ce) dt.b;
    }
}
