/*
 * Holds a count and a UserActionEvent location in public mutable fields, plus a byte flag that a
 * reports and sets. The method a dispatches codes 1 to 7: read the flag, store it from arg, build
 * a du over the default instance, create a new instance or GmmLocationQueryBuilder, return the
 * default, or return the PARSER bm made once under a lock. The static block sets up the shared
 * default and registers it in bk.ag_2.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class GmmLocationQuery extends bk<GmmLocationQuery, GmmLocationQueryBuilder> implements dh {
    private static volatile dp<GmmLocationQuery> PARSER;
    public static final GmmLocationQuery DEFAULT_INSTANCE;
    public int count;
    public UserActionEvent location;
    // 2 until computed, then 1 or 0.
    private byte memoizedIsInitialized = 2;

    private GmmLocationQuery() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0: {
                // Returns 2 until a code-2 call has run on this instance.
                return memoizedIsInitialized;
            }
            case 1: {
                // Any non-null arg stores 1 and null stores 0, e.g. a(2, x) then a(1, null)
                // returns 1.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            }
            case 2: {
                final Object[] objects = {"", ""};
                return new du(GmmLocationQuery.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmLocationQuery();
            }
            case 4: {
                return new GmmLocationQueryBuilder();
            }
            case 5: {
                return GmmLocationQuery.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmLocationQuery> parser = GmmLocationQuery.PARSER;
                if (parser == null) {
                    synchronized (GmmLocationQuery.class) {
                        parser = GmmLocationQuery.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmLocationQuery>(GmmLocationQuery.DEFAULT_INSTANCE);
                            GmmLocationQuery.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        bk.ag_2.put(GmmLocationQuery.class, DEFAULT_INSTANCE = new GmmLocationQuery());
    }
}
