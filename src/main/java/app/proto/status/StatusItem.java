/*
 * Defines a message with three int codes that answers every framework request through one dispatch
 * method keyed by an operation number. A single DEFAULT_INSTANCE is built in a static block and
 * registered in bk.ag_2 under this class, and the parser is created lazily on first request.
 */
package app.proto.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StatusItem extends bk<StatusItem, StatusItemBuilder> implements dh {

    private static volatile dp<StatusItem> parser;
    public static final StatusItem DEFAULT_INSTANCE;
    public int firstCode;
    public int secondCode;
    public int thirdCode;

    static {
        StatusItem statusItem = new StatusItem();
        DEFAULT_INSTANCE = statusItem;
    }

    static {
        // Registration reads DEFAULT_INSTANCE, so this block must stay after the one that creates
        // it.
        bk.ag_2.put(StatusItem.class, DEFAULT_INSTANCE);
    }

    private StatusItem() {
    }

    /**
     * Maps i minus one to an action: 0 returns byte 1, 2 builds a du with the StatusTypes verifier
     * (which accepts 0 to 2), 3 and 4 create an instance or builder, 5 returns the default and 6
     * the parser; an i of 0 throws NullPointerException and other values throw
     * UnsupportedOperationException.
     */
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
                Object[] objects = new Object[]{"", "", "", StatusTypes.getVerifier()};
                StatusItem statusItem = DEFAULT_INSTANCE;
                return new du(statusItem, "", objects);
            case 3:
                return new StatusItem();
            case 4:
                return new StatusItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once, then rechecked under
                // the class lock, so concurrent first calls create one parser.
                dp<StatusItem> pb = parser;
                if (pb == null) {
                    synchronized (StatusItem.class) {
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
