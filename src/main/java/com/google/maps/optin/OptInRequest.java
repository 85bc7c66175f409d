/*
 * Defines OptInRequest, a message type with four int fields and two strings, label_ and token_.
 * Its method a dispatches on a numeric code the same way OptInConfig's does, returning a constant
 * byte, null, a du, a new instance, a new OptInRequestBuilder, the default instance or a lazily
 * built bm parser. The static block creates DEFAULT_INSTANCE and registers it in bk.ag_2.
 * OptInResponse names this class in its own du array, matching its requests_ element type.
 */
package com.google.maps.optin;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OptInRequest extends bk<OptInRequest, OptInRequestBuilder> implements dh {
    private static volatile dp<OptInRequest> PARSER;
    public static final OptInRequest DEFAULT_INSTANCE;
    public int count_;
    public int flags_;
    public String label_;
    public int priority_;
    public String token_;
    public int type_;

    static {
        OptInRequest instance = new OptInRequest();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(OptInRequest.class, instance);
    }

    private OptInRequest() {
        super();
        // Both strings start empty rather than null, so a fresh instance and DEFAULT_INSTANCE hold
        // no null strings until code assigns one.
        this.label_ = "";
        this.token_ = "";
    }

    // Generated-message operations, selected by a 1-based method number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int method = methodToInvoke - 1;
        // Code 0 throws a NullPointerException, and codes outside 1 to 7 reach the default case,
        // which throws UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result = null;
        switch(method) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // OptInReason's verifier, at index 2, is the only entry that is not an empty
                // string.
                Object[] objects = {"", "", OptInReason.getVerifier(), "", "", "", ""};
                result = new du(OptInRequest.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new OptInRequest();
                break;
            }
            case 4: {
                result = new OptInRequestBuilder();
                break;
            }
            case 5: {
                result = OptInRequest.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = OptInRequest.PARSER;
                // The field is checked once without the lock and once with it, so only one parser
                // is ever stored even when threads race.
                if (result == null) {
                    synchronized (OptInRequest.class) {
                        result = OptInRequest.PARSER;
                        if (result == null) {
                            bm parser = new bm(OptInRequest.DEFAULT_INSTANCE);
                            OptInRequest.PARSER = ((dp) parser);
                            result = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return result;
    }
}
