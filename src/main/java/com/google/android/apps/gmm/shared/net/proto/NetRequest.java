/*
 * NetRequest is a message carrying a url, a request method number and a timeout, plus a presence
 * bit field; NetRequestBuilder sets the method. Its a method dispatches by a one-based index, like
 * the other messages here. Its descriptor array includes RequestMethod's verifier.
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NetRequest extends bk<NetRequest, NetRequestBuilder> implements
    dh {
    public static final NetRequest DEFAULT_INSTANCE;
    /**
     * NetRequestBuilder.setMethod sets the bit with value 2; no other shown code sets a bit here.
     */
    public int presence;
    public String url_ = "";
    /**
     * Holds RequestMethod.number, so 0 for DEFAULT and 1 for GET.
     */
    public int method_;
    public int timeoutMs;
    private static volatile dp<NetRequest> PARSER;

    private NetRequest() {}

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a( int method , Object arg ) {
        Object result = null;
        switch ( method - 1 ) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // Includes RequestMethodVerifier.INSTANCE, which accepts only the numbers 0
                    // and 1.
                    Object[] objects = {"", "", "", RequestMethod.getVerifier(), ""};
                    result = new du( DEFAULT_INSTANCE, "", objects);
                    break;
                }
            case 3:
                result = new NetRequest();
                break;
            case 4:
                result = new NetRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NetRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // DEFAULT_INSTANCE is final and assigned only here, so it is set before it is registered
        // and before any a call can return it.
        NetRequest defaultInstance = new NetRequest();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(NetRequest.class, defaultInstance);
    }
}
