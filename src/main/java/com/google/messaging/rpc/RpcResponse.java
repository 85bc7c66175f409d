/*
 * Defines RpcResponse, a class with no instance fields, and its single DEFAULT_INSTANCE, which the
 * static block creates and places in bk.ag_2. The method a(int, Object) dispatches a 1-based code
 * to a byte, a du over the default instance, a new RpcResponse or RpcResponseBuilder, the default
 * instance, or a PARSER built once and then reused.
 */
package com.google.messaging.rpc;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RpcResponse extends bk<RpcResponse, RpcResponseBuilder> implements dh {
    private static volatile dp<RpcResponse> PARSER;
    public static final RpcResponse DEFAULT_INSTANCE;

    static {
        RpcResponse rpcResponse = new RpcResponse();
        DEFAULT_INSTANCE = rpcResponse;
        bk.ag_2.put(RpcResponse.class, rpcResponse);
    }

    private RpcResponse() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg) {
        dp parser;
        int i = methodToInvoke - 1;
        // Code 0 raises NullPointerException through throw null. Codes 1 to 7 select cases 0 to 6,
        // and higher codes throw UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array is null here because RpcResponse declares no instance fields.
                return new du(RpcResponse.DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new RpcResponse();
            case 4:
                return new RpcResponseBuilder();
            case 5:
                return RpcResponse.DEFAULT_INSTANCE;
            case 6:
                dp<RpcResponse> cached = RpcResponse.PARSER;
                dp<RpcResponse> result = cached;
                // Later callers skip the lock. The re-read under it keeps a bm stored by another
                // thread from being overwritten.
                if (cached == null) {
                    synchronized (RpcResponse.class) {
                        parser = RpcResponse.PARSER;
                        if (parser == null) {
                            parser = new bm<>(RpcResponse.DEFAULT_INSTANCE);
                            RpcResponse.PARSER = parser;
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
