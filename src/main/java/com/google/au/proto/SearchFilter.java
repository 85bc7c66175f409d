/*
 * Holds an int, a boolean, and a ce list d of ScreenPoint that starts as the shared dt.b value.
 * Its a() dispatch matches Address4 and Coordinate, and its du array names ScreenPoint.class, the
 * element type of d. The default instance is registered in bk.ag_2 when the class loads, after its
 * own initializer has run.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class SearchFilter extends bk<SearchFilter, SearchFilterBuilder> implements dh {
    private static volatile dp<SearchFilter> PARSER;
    public static final SearchFilter DEFAULT_INSTANCE = new SearchFilter();
    public int b;
    public boolean c;
    /**
     * The double cast through raw ce lets the shared dt.b value stand in as a ScreenPoint list
     * without a compile-time type error.
     */
    public ce<ScreenPoint> d = (ce<ScreenPoint>) (ce) dt.b;

    private SearchFilter() {
    }

    static {
        bk.ag_2.put(SearchFilter.class, DEFAULT_INSTANCE);
    }

    // Runtime dispatch: 0 initialized state, 1 set it, 2 message info, 3 new message,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            // A method of 0 fails here with NullPointerException, and every other value is shifted
            // down by one for the switch.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ScreenPoint.class, ""});
            case 3:
                return new SearchFilter();
            case 4:
                return new SearchFilterBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SearchFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchFilter.class) {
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
}
