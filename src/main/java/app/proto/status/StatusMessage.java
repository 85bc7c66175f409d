/*
 * Defines a message with four int codes, a list of StatusItem entries and a codes collection,
 * answering framework requests through one dispatch method keyed by an operation number. The
 * default instance is built once in a static block and then registered under this class; the
 * parser is created lazily on first request.
 */
package app.proto.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class StatusMessage extends bk<StatusMessage, StatusMessageBuilder> implements dh {

    private static volatile dp<StatusMessage> parser;
    public static final StatusMessage DEFAULT_INSTANCE;
    public int firstCode;
    public int secondCode;
    public int thirdCode;
    public int fourthCode;
    /**
     * Starts as the shared static value dt.b cast to the item list type, and codes likewise starts
     * as bs.b, so every new instance begins with the same two objects.
     */
    public ce<StatusItem> items = (ce<StatusItem>) (ce) dt.b;
    public bz codes = bs.b;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
    }

    static {
        bk.ag_2.put(StatusMessage.class, DEFAULT_INSTANCE);
    }

    private StatusMessage() {
    }

    @Override
    protected final Object a(int i, Object uninitialized) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Besides strings, the array holds StatusItem.class, its only type reference; the
                // other actions for i minus one match StatusItem's, with an i of 0 throwing
                // NullPointerException.
                Object[] objects = new Object[]{"", "", "", "", "", StatusItem.class, ""};
                StatusMessage message = DEFAULT_INSTANCE;
                return new du(message, "", objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as StatusItem, so concurrent first requests build a
                // single parser.
                dp<StatusMessage> pb = parser;
                if (pb == null) {
                    synchronized (StatusMessage.class) {
                        pb = parser;
                        if (pb == null) {
                            pb = new bm<>(DEFAULT_INSTANCE);
                            parser = pb;
                        }
                    }
                }
                return pb;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
