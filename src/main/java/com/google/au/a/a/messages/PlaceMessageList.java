/*
 * A message class wrapping one list of PlaceSuggestion entries. Its a method handles the numbered
 * requests: reading or setting the initialization byte, a du description naming PlaceSuggestion,
 * new instances or builders, the default instance, and a parser built on first use.
 * NearbySearchRequest holds one of these in its suggestions field. The class registers its default
 * instance in bk.ag_2 at load time.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceMessageList extends bk<PlaceMessageList, PlaceMessageListBuilder> implements dh {
    private static volatile dp<PlaceMessageList> parser;
    public static final PlaceMessageList defaultInstance = new PlaceMessageList();
    /**
     * 2 until id 2 of a sets 1 for a non-null arg or 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Initialized to the static dt.b value cast to ce<PlaceSuggestion>, so all new lists first
     * refer to that same object.
     */
    public ce<PlaceSuggestion> places = (ce<PlaceSuggestion>) (ce) dt.b;

    static {
        // Runs after defaultInstance is assigned, because static initializers run top to bottom.
        bk.ag_2.put(PlaceMessageList.class, defaultInstance);
    }

    private PlaceMessageList() {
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
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                break;
            case 2:
                // PlaceSuggestion.class is passed as the element type of the places list.
                result = new du(defaultInstance, "", new Object[]{"", PlaceSuggestion.class});
                break;
            case 3:
                result = new PlaceMessageList();
                break;
            case 4:
                result = new PlaceMessageListBuilder();
                break;
            case 5:
                return defaultInstance;
            case 6:
                // Builds the bm at most once. The volatile read lets later calls skip the lock,
                // and the recheck under it keeps racing threads from creating two.
                dp<PlaceMessageList> tmp = parser;
                result = tmp;
                if (tmp == null) {
                    synchronized (PlaceMessageList.class) {
                        tmp = parser;
                        result = tmp;
                        if (tmp == null) {
                            PlaceMessageList placeMessageList = defaultInstance;
                            bm newParser = new bm<>(placeMessageList);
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
    public static final PlaceMessageList DEFAULT_INSTANCE = defaultInstance;
}
