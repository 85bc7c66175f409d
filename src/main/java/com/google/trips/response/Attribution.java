/*
 * Defines a message type on bk with no fields of its own, paired with AttributionBuilder.
 * TripResponseDefaults passes its DEFAULT_INSTANCE into a cx entry. a(int, Object) follows the
 * same index table as GeoPoint, except that its du description gets an empty Object array.
 */
package com.google.trips.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Attribution extends bk<Attribution, AttributionBuilder> implements dh {
    public static final Attribution DEFAULT_INSTANCE;
    private static volatile dp<Attribution> PARSER;

    static {
        Attribution attribution = new Attribution();
        DEFAULT_INSTANCE = attribution;
        // The default exists and is registered before TripResponseDefaults can read it.
        bk.ag_2.put(Attribution.class, attribution);
    }

    private Attribution() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Returns a fixed 1, unlike TripResponse, which returns a memoized byte.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr2 = new Object[0];
                Attribution attribution = DEFAULT_INSTANCE;
                return new du(attribution, "", objArr2);
            case 3:
                return new Attribution();
            case 4:
                return new AttributionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Attribution> parser = PARSER;
                // Double-checked locking on the volatile PARSER builds the bm only once, even
                // under concurrent calls.
                if (parser == null) {
                    synchronized (Attribution.class) {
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
