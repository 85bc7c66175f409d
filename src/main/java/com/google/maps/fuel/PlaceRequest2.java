/*
 * Holds a location UserActionEvent and a PlaceDetails2 details, both null until set, plus an int
 * status and a string title_. It keeps an isInitialized byte like EventRecord and ItemSet, and
 * a(int, Object) reads it for 1, rewrites it for 2, and otherwise returns a du, a new
 * PlaceRequest2 or PlaceRequestBuilder, DEFAULT_INSTANCE, or the shared parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class PlaceRequest2 extends bk<PlaceRequest2, PlaceRequestBuilder> implements dh {
    private static volatile dp<PlaceRequest2> PARSER;
    public static final PlaceRequest2 DEFAULT_INSTANCE = new PlaceRequest2();
    /**
     * Holds 2 from construction until case 1 sets it to 1 or 0.
     */
    private byte isInitialized = 2;
    public UserActionEvent location;
    public int status;
    public String title_ = "";
    public PlaceDetails2 details;

    static {
        ag_2.put(PlaceRequest2.class, DEFAULT_INSTANCE);
    }

    private PlaceRequest2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.isInitialized);
        }
        byte b = 0;
        if (i2 == 1) {
            // A non-null obj of any kind counts; for example a(2, Boolean.FALSE) still stores 1.
            if (obj != null) {
                b = 1;
            }
            this.isInitialized = b;
            return null;
        } else if (i2 == 2) {
            // Four strings only; neither the details nor the location type appears in the table.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        } else {
            if (i2 == 3) {
                return new PlaceRequest2();
            }
            if (i2 == 4) {
                return new PlaceRequestBuilder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                dp<PlaceRequest2> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (PlaceRequest2.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }
}
