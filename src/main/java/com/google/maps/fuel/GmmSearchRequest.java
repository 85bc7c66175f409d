/*
 * Carries an Origin, an int mode and a UserActionEvent destination in public fields with a byte
 * flag handled through method a. Method a answers codes 1 to 7 by returning the flag, setting it
 * from arg, building a du over the default instance, making a new instance or
 * GmmSearchRequestBuilder, returning the default, or returning the bm cached in PARSER. A static
 * block creates the one default and registers it in bk.ag_2.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.Origin;

public final class GmmSearchRequest extends bk<GmmSearchRequest, GmmSearchRequestBuilder> implements dh {
    /**
     * Stays null until the first code-7 call.
     */
    private static volatile dp<GmmSearchRequest> PARSER;
    public static final GmmSearchRequest DEFAULT_INSTANCE;
    public Origin origin;
    public int mode;
    public UserActionEvent destination;
    // 2 until computed, then 1 or 0.
    private byte memoizedIsInitialized = 2;

    private GmmSearchRequest() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        // Codes outside 1 to 7, other than 0, fall to default and throw
        // UnsupportedOperationException.
        switch (operation - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                // Null arg gives 0 and any other arg 1; the stored value replaces the initial 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            }
            case 2: {
                final Object[] objects = {"", "", ""};
                return new du(GmmSearchRequest.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmSearchRequest();
            }
            case 4: {
                return new GmmSearchRequestBuilder();
            }
            case 5: {
                return GmmSearchRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmSearchRequest> parser = GmmSearchRequest.PARSER;
                if (parser == null) {
                    synchronized (GmmSearchRequest.class) {
                        parser = GmmSearchRequest.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmSearchRequest>(GmmSearchRequest.DEFAULT_INSTANCE);
                            GmmSearchRequest.PARSER = parser;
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
        bk.ag_2.put(GmmSearchRequest.class, DEFAULT_INSTANCE = new GmmSearchRequest());
    }
}
