/*
 * Keeps a count, a UserActionEvent location and a Leg route in public fields, plus a byte flag
 * that a both reports and stores. Method a maps codes 1 to 7 to: the flag, setting the flag from
 * arg, a du over the default instance, a new GmmPointRequest, a new GmmPointRequestBuilder, the
 * default, or the single cached bm. The static block registers the default in bk.ag_2 keyed by
 * this class.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.Leg;

public final class GmmPointRequest extends bk<GmmPointRequest, GmmPointRequestBuilder> implements dh {
    private static volatile dp<GmmPointRequest> PARSER;
    public static final GmmPointRequest DEFAULT_INSTANCE;
    public int count;
    public UserActionEvent location;
    public Leg route;
    // 2 until computed, then 1 or 0.
    private byte memoizedIsInitialized = 2;

    private GmmPointRequest() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0: {
                // The flag starts at 2 on every new instance, including those from code 4.
                return memoizedIsInitialized;
            }
            case 1: {
                // Only arg's nullness matters: a(2, anyObject) stores 1, a(2, null) stores 0.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            }
            case 2: {
                final Object[] objects = {"", "", ""};
                return new du(GmmPointRequest.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmPointRequest();
            }
            case 4: {
                return new GmmPointRequestBuilder();
            }
            case 5: {
                return GmmPointRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmPointRequest> parser = GmmPointRequest.PARSER;
                if (parser == null) {
                    synchronized (GmmPointRequest.class) {
                        parser = GmmPointRequest.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmPointRequest>(GmmPointRequest.DEFAULT_INSTANCE);
                            GmmPointRequest.PARSER = parser;
                        }
                    }
                }
                // Every code-7 call after the first returns the same bm.
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        bk.ag_2.put(GmmPointRequest.class, DEFAULT_INSTANCE = new GmmPointRequest());
    }
}
