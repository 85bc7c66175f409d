/*
 * Session2 is a message combining a nested Token2, a nested TagList and an int session id. Class
 * initialization builds the shared default instance and registers it with bk.ag_2, and
 * SessionBuilder is seeded from it. The a method returns what each id asks for. It creates the
 * PARSER object once, on first request, and returns that same object afterwards.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Session2 extends bk<Session2, SessionBuilder> implements dh {
    private static volatile dp<Session2> PARSER;
    public static final Session2 DEFAULT_INSTANCE;
    public Token2 token_;
    public TagList tags_;
    public int sessionId_;
    /**
     * The nested messages token_ and tags_ start null, and sessionId_ starts at 0.
     */
    private Session2() {}

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            case 3:
                return new Session2();
            case 4:
                return new SessionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Session2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                // Returns the local copy, so a value read before or under the lock needs no
                // further volatile read.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Session2 instance = new Session2();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Session2.class, instance);
    }
}
