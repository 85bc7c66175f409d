/*
 * Defines a message type holding an int sequence, a Metadata header and a BatchEnvelope, with one
 * default instance registered in bk.ag_2 under SessionInfo.class at class load. By integer code,
 * the superclass asks a for new instances, a SessionInfoBuilder, the default, a du over a
 * three-entry array, or a cached bm.
 */
package com.google.archive.session.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.archive.proto.BatchEnvelope;
import com.google.archive.proto.Metadata;

public final class SessionInfo extends bk<SessionInfo, SessionInfoBuilder> implements dh {
    private static volatile dp<SessionInfo> PARSER;
    public static final SessionInfo DEFAULT_INSTANCE;
    public int sequence;

    public Metadata header;

    public BatchEnvelope envelope;

    static {
        SessionInfo sessionInfo = new SessionInfo();
        DEFAULT_INSTANCE = sessionInfo;
        bk.ag_2.put(SessionInfo.class, sessionInfo);
    }

    private SessionInfo() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<SessionInfo> responseMessage;
        // Code 0 throws NullPointerException; other codes drop by one, so code 6 hits case 5 and
        // returns the default.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SessionInfo();
            case 4:
                return new SessionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER holds a bm this unlocked read returns it; the locked re-read keeps
                // two first callers from each storing one.
                dp<SessionInfo> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (SessionInfo.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
