/*
 * Defines a message holding a vehicles field of type ce of DirectionsCard, on the same scheme as
 * DirectionsCard. One DEFAULT_INSTANCE is registered in bk.ag_2 at class load. Method a chooses an
 * operation by integer index, including a lazily created parser that all threads share.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.api.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class DirectionsCardList extends bk<DirectionsCardList, DirectionsCardListBuilder> implements dh {
    public static final DirectionsCardList DEFAULT_INSTANCE = new DirectionsCardList();
    private static volatile dp<DirectionsCardList> PARSER;
    /**
     * Starts at 2, a value case 1 never writes, so reading 2 back means the flag was never set.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the static dt.b value; the double cast through raw ce lets that one object serve
     * as a ce of DirectionsCard.
     */
    public ce<DirectionsCard> vehicles = (ce<DirectionsCard>) (ce) dt.b;

    private DirectionsCardList() {
    }

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Unlike DirectionsCard, this array carries DirectionsCard.class, the element type
                // of vehicles.
                Object[] objects = {"", DirectionsCard.class};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DirectionsCardList();
            case 4:
                return new DirectionsCardListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<DirectionsCardList> parser = PARSER;
                if (parser == null) {
                    synchronized (DirectionsCardList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(DirectionsCardList.class, DEFAULT_INSTANCE);
    }
}
