/*
 * Holds a boolean enabled, an int count and a UserActionEvent location in public fields, with a
 * byte flag read and set through a. Codes 1 to 7 of a return the flag, store it from arg, build a
 * du over the default, create a new instance or GmmToggleRequestBuilder, return the default, or
 * return the bm cached in PARSER. The static block makes the shared default and registers it in
 * bk.ag_2.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class GmmToggleRequest extends bk<GmmToggleRequest, GmmToggleRequestBuilder> implements dh {
    private static volatile dp<GmmToggleRequest> PARSER;
    public static final GmmToggleRequest DEFAULT_INSTANCE;
    public boolean enabled;
    public int count;
    public UserActionEvent location;
    // 2 until computed, then 1 or 0.
    private byte memoizedIsInitialized = 2;

    private GmmToggleRequest() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            // A null throw surfaces as NullPointerException.
            throw null;
        }
        switch (operation - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                // Example: a(2, null) stores 0, and code 1 then returns 0, not the initial 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            }
            case 2: {
                final Object[] objects = {"", "", ""};
                return new du(GmmToggleRequest.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // A fresh instance, separate from the default, with its flag back at 2.
                return new GmmToggleRequest();
            }
            case 4: {
                return new GmmToggleRequestBuilder();
            }
            case 5: {
                return GmmToggleRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmToggleRequest> parser = GmmToggleRequest.PARSER;
                if (parser == null) {
                    synchronized (GmmToggleRequest.class) {
                        parser = GmmToggleRequest.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmToggleRequest>(GmmToggleRequest.DEFAULT_INSTANCE);
                            GmmToggleRequest.PARSER = parser;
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
        bk.ag_2.put(GmmToggleRequest.class, DEFAULT_INSTANCE = new GmmToggleRequest());
    }
}
