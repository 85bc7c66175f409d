/*
 * Field-less message type whose behaviour all comes from a(int, Object), dispatched on i minus 1.
 * The static block builds DEFAULT_INSTANCE and registers it under RpcRequest.class. The same
 * instance backs case 5, the du of case 2, RpcRequestBuilder, and the parser made on first
 * request.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RpcRequest extends bk<RpcRequest, RpcRequestBuilder> implements dh {
    public static final RpcRequest DEFAULT_INSTANCE;
    /**
     * The field is volatile, so a parser published under the lock is fully visible to readers that
     * check it without locking.
     */
    private static volatile dp<RpcRequest> PARSER;

    static {
        RpcRequest rpcRequest = new RpcRequest();
        DEFAULT_INSTANCE = rpcRequest;
        bk.ag_2.put(RpcRequest.class, rpcRequest);
    }

    private RpcRequest() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        // An i of 0 throws NullPointerException; an i of 8 or more reaches
        // UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = new Object[0];
                RpcRequest rpcRequest = DEFAULT_INSTANCE;
                return new du(rpcRequest, "", objectArr);
            case 3:
                return new RpcRequest();
            case 4:
                return new RpcRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RpcRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RpcRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
