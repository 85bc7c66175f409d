/*
 * Message holding five primitive fields, with behaviour routed through a(int, Object) keyed by i
 * minus 1. Cases 3 and 4 make a fresh instance or builder, case 5 returns the shared
 * DEFAULT_INSTANCE, and case 6 returns one lazily built parser. The static block creates the
 * default instance and registers it under ConnectionState.class.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConnectionState extends bk<ConnectionState, ConnectionStateBuilder> implements dh {
    public static final ConnectionState DEFAULT_INSTANCE;
    private static volatile dp<ConnectionState> PARSER;
    /**
     * These are plain primitives, so a new instance starts at 0, 0L and false.
     */
    public int version;
    public long startTime;
    public boolean active;
    public boolean enabled;
    public long endTime;

    static {
        ConnectionState connectionState = new ConnectionState();
        DEFAULT_INSTANCE = connectionState;
        bk.ag_2.put(ConnectionState.class, connectionState);
    }

    private ConnectionState() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        // An i of 0 throws NullPointerException; any i above 7 falls to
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
                // The array has five entries, the same count as the five public instance fields
                // above.
                Object[] objectArr = new Object[5];
                objectArr[0] = "";
                objectArr[1] = "";
                objectArr[2] = "";
                objectArr[3] = "";
                objectArr[4] = "";
                ConnectionState connectionState = DEFAULT_INSTANCE;
                return new du(connectionState, "", objectArr);
            case 3:
                return new ConnectionState();
            case 4:
                return new ConnectionStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the recheck inside the synchronized block means two
                // first callers that race still share one bm.
                dp<ConnectionState> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionState.class) {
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
