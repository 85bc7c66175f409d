/*
 * Carries int, boolean and string fields plus references to b_2, ClientInfo, ch and a
 * ContactEvent. Unlike the sibling messages, its dispatch method a reads and writes a cached byte
 * for operations 1 and 2 instead of returning constants. DEFAULT_INSTANCE and getDefaultInstance()
 * hand back the same object that the static block creates and registers in bk.ag_2.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.directions.b_2;
import com.google.common.logging.directions.bw;
import com.google.common.logging.ch;

public final class UserActionEvent extends bk<UserActionEvent, UserActionEventBuilder> implements dh {
    public static final UserActionEvent defaultInstance;
    private static volatile dp<UserActionEvent> parser;
    public int flags;
    public b_2 actionInfo;
    public ClientInfo clientInfo;
    public ch clickTarget;
    public boolean enabled;
    public boolean flagged;
    public int sourceId;
    public int durationMs = 0;
    /**
     * Starts at 2, a value that operation 2 never writes. Operation 1 returns whatever is stored,
     * and operation 2 overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    public String source = "";
    public String query = "";
    public String sessionId = "";
    public String contextId = "";
    public int resultCount = 0;
    public com.google.common.logging.ContactEvent contactEvent;

    static {
        new UserActionConverter();
        // defaultInstance is assigned here rather than at its declaration. Static initializers run
        // in textual order, so moving DEFAULT_INSTANCE above this block would leave it null.
        defaultInstance = new UserActionEvent();
        bk.ag_2.put(UserActionEvent.class, defaultInstance);
    }

    private UserActionEvent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Any non-null arg stores 1 and a null arg stores 0, so a later operation 1
                // returns that byte instead of the starting 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                {
                    Object[] objects = {"", "", "", "", "", "", LoggingFieldTypes.verifier(), "", "", "",
                            bw.b(), "", "", "", ""};
                    result = new du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new UserActionEvent();
                break;
            case 4:
                result = new UserActionEventBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // Lazily creates the shared parser.
                result = parser;
                // Creates the parser at most once: the volatile read skips the lock after
                // publication, and the locked recheck stops racing threads from each building one.
                if (result == null) {
                    synchronized (UserActionEvent.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final UserActionEvent DEFAULT_INSTANCE = defaultInstance;

    public static UserActionEvent getDefaultInstance() {
        return defaultInstance;
    }
}
