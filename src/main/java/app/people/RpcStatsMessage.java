/*
 * Message type with no fields of its own; a(int, Object) answers every request by switching on i
 * minus 1. The static block creates DEFAULT_INSTANCE and registers it under RpcStatsMessage.class.
 * That instance seeds RpcStatsBuilder, is returned by case 5, and is the basis for the parser
 * built lazily in case 6.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RpcStatsMessage extends bk<RpcStatsMessage, RpcStatsBuilder> implements dh {
    public static final RpcStatsMessage DEFAULT_INSTANCE;
    /**
     * volatile, so a parser assigned inside the synchronized block is seen complete outside it.
     */
    private static volatile dp<RpcStatsMessage> PARSER;

    static {
        RpcStatsMessage rpcStatsMessage = new RpcStatsMessage();
        DEFAULT_INSTANCE = rpcStatsMessage;
        bk.ag_2.put(RpcStatsMessage.class, rpcStatsMessage);
    }

    private RpcStatsMessage() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        // An i of 0 throws NullPointerException, and any i above 7 throws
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
                RpcStatsMessage rpcStatsMessage = DEFAULT_INSTANCE;
                return new du(rpcStatsMessage, "", objectArr);
            case 3:
                return new RpcStatsMessage();
            case 4:
                return new RpcStatsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RpcStatsMessage> parser = PARSER;
                // The second null check, made under the class lock, keeps racing first callers
                // from each creating a parser.
                if (parser == null) {
                    synchronized (RpcStatsMessage.class) {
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
