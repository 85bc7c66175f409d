/*
 * Defines OptInResponse, a message type with an int code, an OptInConfig, a message string and a
 * ce of OptInRequest values. Its method a follows the same numeric dispatch as the other opt-in
 * messages: a constant byte, null, a du, a new instance, a new OptInResponseBuilder, the default
 * instance, or a bm parser created once under double-checked locking. The static block creates
 * DEFAULT_INSTANCE and registers it in bk.ag_2. The constructor leaves config_ null while giving
 * message_ and requests_ starting values.
 */
package com.google.maps.optin;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class OptInResponse extends bk<OptInResponse, OptInResponseBuilder> implements dh {
    private static volatile dp<OptInResponse> PARSER;
    public static final OptInResponse DEFAULT_INSTANCE;
    public int code_;
    public OptInConfig config_;
    public String message_;
    public ce<OptInRequest> requests_;

    static {
        OptInResponse instance = new OptInResponse();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(OptInResponse.class, instance);
    }

    private OptInResponse() {
        super();
        // message_ starts empty rather than null, so the default instance reads as an empty
        // message.
        this.message_ = "";
        // Each new instance starts with the object held in the static dt.b, cast through raw ce so
        // it fits the parameterized field.
        this.requests_ = (ce<OptInRequest>) (ce) dt.b;
    }

    // Generated-message operations, selected by a 1-based method number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int method = methodToInvoke - 1;
        // Code 0 throws a NullPointerException, and codes outside 1 to 7 throw
        // UnsupportedOperationException.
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
                // OptInRequest.class, the element type of requests_, is the only entry that is not
                // an empty string.
                Object[] objects = {"", "", OptInRequest.class, "", ""};
                result = new du(OptInResponse.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new OptInResponse();
                break;
            }
            case 4: {
                result = new OptInResponseBuilder();
                break;
            }
            case 5: {
                result = OptInResponse.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = OptInResponse.PARSER;
                // Double-checked: the re-read under the class lock keeps a racing thread from
                // replacing a parser that is already stored.
                if (result == null) {
                    synchronized (OptInResponse.class) {
                        result = OptInResponse.PARSER;
                        if (result == null) {
                            bm parser = new bm(OptInResponse.DEFAULT_INSTANCE);
                            OptInResponse.PARSER = ((dp) parser);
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
