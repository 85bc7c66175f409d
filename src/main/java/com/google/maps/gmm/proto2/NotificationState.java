/*
 * Holds a message string and a priority number. Its a(int, Object) override returns the default
 * instance, new instances, builders, a du over DEFAULT_INSTANCE, or a parser built once. The
 * default instance is registered in bk.ag_2 at load.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NotificationState extends
        bk<NotificationState, NotificationStateBuilder> implements dh {
    /**
     * message_ starts empty rather than null, and priority_ stays at 0.
     */
    private NotificationState() {
        message_ = "";
    }

    public String message_;
    public int priority_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationState> parser;
        // throw null raises a NullPointerException, so callers must pass 1 to 7. A selector of 8
        // or more throws UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationState();
            case 4:
                return new NotificationStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Only the first caller takes the class lock and builds the bm. Later calls just
                // read the volatile field.
                if (parser == null) {
                    synchronized (NotificationState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final NotificationState DEFAULT_INSTANCE = new NotificationState();

    private static volatile dp<NotificationState> PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is set, since static initializers run top to bottom.
        bk.ag_2.put(NotificationState.class, DEFAULT_INSTANCE);
    }
}
