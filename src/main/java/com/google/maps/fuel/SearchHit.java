/*
 * Holds a bitField0 int, an Interval address, start and end indices, a PointList location and an
 * int type. Through a, it supplies a registered default, new instances, ClientConfigBuilder
 * builders, a du and a cached bm parser. Its du array has five entries, where the other
 * single-field classes here have two.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Interval;
import com.google.maps.entity.PointList;

public final class SearchHit extends bk<SearchHit, ClientConfigBuilder> implements dh {
    public static final SearchHit DEFAULT_INSTANCE;
    private static volatile dp<SearchHit> PARSER;
    /**
     * Plain int field; it is passed on to nothing in the shown code, so its bits are read or set
     * only where callers touch it.
     */
    public int bitField0;
    public Interval address;
    /**
     * startIndex and endIndex are independent ints; nothing here checks that endIndex is at least
     * startIndex.
     */
    public int endIndex;
    public PointList location;
    public int startIndex;
    public int type;

    static {
        SearchHit searchHit = new SearchHit();
        DEFAULT_INSTANCE = searchHit;
        // Registered under SearchHit.class, while the builder type is ClientConfigBuilder, whose
        // constructor reads this default.
        bk.ag_2.put(SearchHit.class, searchHit);
    }

    private SearchHit() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                // Five-element array given with DEFAULT_INSTANCE to du; the array is rebuilt on
                // each a(3, x) call.
                Object[] objArr = {"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new SearchHit();
            } else {
                if (i2 == 4) {
                    // The builder type for SearchHit is ClientConfigBuilder, as named in the class
                    // header.
                    return new ClientConfigBuilder();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<SearchHit> responseMessage = PARSER;
                if (responseMessage == null) {
                    // Lazily creates the one bm wrapping DEFAULT_INSTANCE; concurrent first
                    // callers serialize on SearchHit.class.
                    synchronized (SearchHit.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
