/*
 * Message type with no declared fields. a(int, Object) maps i minus 1 to the answers: 1 as a byte,
 * null, a du over the default instance, a new instance, a new RpcResponseBuilder,
 * DEFAULT_INSTANCE, or the shared parser. The static block registers DEFAULT_INSTANCE under
 * RpcResponse.class.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RpcResponse extends bk<RpcResponse, RpcResponseBuilder> implements dh {
    public static final RpcResponse DEFAULT_INSTANCE;
    private static volatile dp<RpcResponse> PARSER;

    static {
        RpcResponse rpcResponse = new RpcResponse();
        DEFAULT_INSTANCE = rpcResponse;
        bk.ag_2.put(RpcResponse.class, rpcResponse);
    }

    private RpcResponse() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        // An i of 0 is refused with a NullPointerException before the switch runs.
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
                RpcResponse rpcResponse = DEFAULT_INSTANCE;
                return new du(rpcResponse, "", objectArr);
            case 3:
                return new RpcResponse();
            case 4:
                return new RpcResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RpcResponse> parser = PARSER;
                // With double-checked locking, at most one bm is ever stored in PARSER, even when
                // several threads ask at once.
                if (parser == null) {
                    synchronized (RpcResponse.class) {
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
