/*
 * Carries a count and a UserActionEvent location in public fields, with a cached byte flag read
 * and written through a. Codes 1 to 7 of a return the flag, set it from arg, wrap the default
 * instance in a du, make a new instance or GmmLocationRequestBuilder, return the default, or hand
 * back the one bm kept in PARSER. A static block creates the default and registers it in bk.ag_2.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class GmmLocationRequest extends bk<GmmLocationRequest, GmmLocationRequestBuilder> implements dh {
    private static volatile dp<GmmLocationRequest> PARSER;
    public static final GmmLocationRequest DEFAULT_INSTANCE;
    /**
     * Public and non-final: a write through DEFAULT_INSTANCE is seen by everyone holding the
     * shared default.
     */
    public int count;
    public UserActionEvent location;
    // 2 until computed, then 1 or 0.
    private byte memoizedIsInitialized = 2;

    private GmmLocationRequest() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                // The flag tracks only whether arg was null: 1 for non-null, 0 for null.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            }
            case 2: {
                final Object[] objects = {"", ""};
                return new du(GmmLocationRequest.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmLocationRequest();
            }
            case 4: {
                return new GmmLocationRequestBuilder();
            }
            case 5: {
                return GmmLocationRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmLocationRequest> parser = GmmLocationRequest.PARSER;
                if (parser == null) {
                    synchronized (GmmLocationRequest.class) {
                        parser = GmmLocationRequest.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmLocationRequest>(GmmLocationRequest.DEFAULT_INSTANCE);
                            GmmLocationRequest.PARSER = parser;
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
        bk.ag_2.put(GmmLocationRequest.class, DEFAULT_INSTANCE = new GmmLocationRequest());
    }
}
