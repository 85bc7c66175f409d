/*
 * Message type with one RequestContext field and bitField0, plus an initialisation byte kept per
 * instance. a(int, Object) returns that byte for request 1 and overwrites it for request 2. Other
 * requests yield a du, a new message or SessionRequestBuilder, the default instance, or a bm
 * created once under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SessionRequest extends bk
        <SessionRequest, SessionRequestBuilder> implements dh {
    public static final SessionRequest DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Begins at 2 in every instance and changes only through case 1 of a, which stores 1 or 0.
     */
    private byte initializedState;
    private static volatile dp<SessionRequest> PARSER;
    public RequestContext requestContext;

    static {
        bk.ag_2.put(SessionRequest.class, DEFAULT_INSTANCE = new SessionRequest());
    }

    private SessionRequest() {
        initializedState = 2;
    }

    @Override
    protected final Object a(final int i, final Object o) {
        switch (i - 1) {
            case 0:
                return initializedState;
            case 1:
                // Only whether o is null matters here: any non-null argument records 1, and null
                // records 0.
                initializedState = (byte) ((o != null) ? 1 : 0);
                return null;
            case 2: {
                final Object[] array = {"", ""};
                final SessionRequest defaultInstance = SessionRequest.DEFAULT_INSTANCE;
                final du structuralMessageInfo = new du(defaultInstance, "", array);
                return structuralMessageInfo;
            }
            case 3: {
                final SessionRequest message = new SessionRequest();
                return message;
            }
            case 4: {
                final SessionRequestBuilder builder = new SessionRequestBuilder();
                return builder;
            }
            case 5: {
                return SessionRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<SessionRequest> parser = SessionRequest.PARSER;
                if (parser == null) {
                    // Checking PARSER again after taking the lock keeps two racing first calls
                    // from leaving two different bm objects in use.
                    synchronized (SessionRequest.class) {
                        parser = SessionRequest.PARSER;
                        if (parser == null) {
                            final bm<SessionRequest> newParser = new bm<SessionRequest>(SessionRequest.DEFAULT_INSTANCE);
                            parser = newParser;
                            SessionRequest.PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
