/*
 * Message pairing a nested PlaceEntryList with an int count, answering the runtime through a().
 * The empty constructor leaves entries null and count 0, and the static initializer registers that
 * state as the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceList extends bk<PlaceList, PlaceListBuilder> implements dh {
    private static volatile dp<PlaceList> PARSER;

    public static final PlaceList DEFAULT_INSTANCE;

    public PlaceEntryList entries;

    public int count;

    private PlaceList() {
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Request 2 reaches case 1 and yields null, while request 1 yields byte 1; neither case
        // touches an instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PlaceList();
            case 4:
                return new PlaceListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceList> parser = PARSER;
                if (parser == null) {
                    // Only the first caller to find PARSER null under the lock builds the parser;
                    // later callers see it set and reuse it.
                    synchronized (PlaceList.class) {
                        parser = PARSER;
                        if (parser == null) {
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

    static {
        PlaceList placeList = new PlaceList();
        DEFAULT_INSTANCE = placeList;
        bk.ag_2.put(PlaceList.class, placeList);
    }
}
