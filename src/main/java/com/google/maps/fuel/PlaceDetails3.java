/*
 * Bundles a StorageEntry place with an int placeCount. All object creation and lookup goes through
 * a: the static block builds and registers the default first, and later calls return that default,
 * new copies, PlaceDetailsBuilder3 builders, a du, or a single shared bm parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.detail.StorageEntry;

public final class PlaceDetails3 extends bk<PlaceDetails3, PlaceDetailsBuilder3> implements dh {
    public static final PlaceDetails3 DEFAULT_INSTANCE;
    private static volatile dp<PlaceDetails3> PARSER;
    /**
     * Has no initializer, so the default and every instance made by a(4, x) start with null here.
     */
    public StorageEntry place;
    public int placeCount;

    static {
        PlaceDetails3 placeDetails3 = new PlaceDetails3();
        DEFAULT_INSTANCE = placeDetails3;
        bk.ag_2.put(PlaceDetails3.class, placeDetails3);
    }

    private PlaceDetails3() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i == 0) {
            // The i == 0 test runs before i2 is examined, so code 0 never reaches the i2 == -1
            // fall-through.
            throw null;
        } else if (i2 == 0) {
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                Object[] objArr = {"", ""};
                // Builds a new du on each call, over DEFAULT_INSTANCE and a fresh two-element
                // array, so callers do not share a du.
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new PlaceDetails3();
            } else {
                if (i2 == 4) {
                    return new PlaceDetailsBuilder3();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<PlaceDetails3> responseMessage = PARSER;
                if (responseMessage == null) {
                    // The lock is held only while PARSER is still null; after the first bm is
                    // stored, no caller synchronizes again.
                    synchronized (PlaceDetails3.class) {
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
