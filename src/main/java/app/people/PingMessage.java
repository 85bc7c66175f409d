/*
 * Message type without declared fields; a(int, Object) serves every request by the value of i
 * minus 1. Case 0 answers 1 as a byte, case 1 answers null, case 2 wraps the default instance in a
 * du, and cases 3 to 6 give a new instance, a new PingBuilder, DEFAULT_INSTANCE or the lazily made
 * parser. The static block registers DEFAULT_INSTANCE under PingMessage.class.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PingMessage extends bk<PingMessage, PingBuilder> implements dh {
    public static final PingMessage DEFAULT_INSTANCE;
    private static volatile dp<PingMessage> PARSER;

    static {
        PingMessage pingMessage = new PingMessage();
        DEFAULT_INSTANCE = pingMessage;
        bk.ag_2.put(PingMessage.class, pingMessage);
    }

    private PingMessage() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        // throw null raises NullPointerException, so an i of 0 never reaches the switch.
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
                PingMessage pingMessage = DEFAULT_INSTANCE;
                return new du(pingMessage, "", objectArr);
            case 3:
                return new PingMessage();
            case 4:
                return new PingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PingMessage> parser = PARSER;
                // The parser is created at most once, because the null recheck happens while
                // holding PingMessage.class.
                if (parser == null) {
                    synchronized (PingMessage.class) {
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
