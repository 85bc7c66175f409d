/*
 * Defines RpcRequest, a class with no instance fields, and its single DEFAULT_INSTANCE, registered
 * in bk.ag_2 by the static block. All object production goes through a(int, Object), which turns a
 * 1-based code into a byte, a du over the default instance, a new RpcRequest or RpcRequestBuilder,
 * the default instance, or one PARSER created on first demand under the class lock.
 */
package com.google.messaging.rpc;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RpcRequest extends bk<RpcRequest, RpcRequestBuilder> implements dh {
    private static volatile dp<RpcRequest> PARSER;
    public static final RpcRequest DEFAULT_INSTANCE;

    static {
        RpcRequest rpcRequest = new RpcRequest();
        DEFAULT_INSTANCE = rpcRequest;
        bk.ag_2.put(RpcRequest.class, rpcRequest);
    }

    private RpcRequest() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg) {
        dp parser;
        int i = methodToInvoke - 1;
        // Code 0 raises NullPointerException through throw null. Codes 1 to 7 become cases 0 to 6,
        // and anything larger throws UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes null for the object array, since there are no instance fields to list.
                return new du(RpcRequest.DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new RpcRequest();
            case 4:
                return new RpcRequestBuilder();
            case 5:
                return RpcRequest.DEFAULT_INSTANCE;
            case 6:
                dp<RpcRequest> cached = RpcRequest.PARSER;
                dp<RpcRequest> result = cached;
                // First use only: the re-check inside synchronized keeps racing threads from each
                // storing their own bm.
                if (cached == null) {
                    synchronized (RpcRequest.class) {
                        parser = RpcRequest.PARSER;
                        if (parser == null) {
                            parser = new bm<>(RpcRequest.DEFAULT_INSTANCE);
                            RpcRequest.PARSER = parser;
                        }
                    }
                    result = parser;
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
