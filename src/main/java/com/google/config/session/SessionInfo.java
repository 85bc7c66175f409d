/*
 * Defines a message type with an int count and a SourceMessage metadata field. Loading the class
 * creates the single default instance and registers it in bk.ag_2. The numbered dispatch method a
 * returns the flag, a du, a new SessionInfo or SessionInfoBuilder, the default, or a parser built
 * once on demand.
 */
package com.google.config.session;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.contacts.source.SourceMessage;

public final class SessionInfo extends bk<SessionInfo, SessionInfoBuilder> implements dh {
    private static volatile dp<SessionInfo> PARSER;
    public static final SessionInfo DEFAULT_INSTANCE;
    public int count;
    public SourceMessage metadata;
    /**
     * Holds 2 until the setter case runs; that case stores only 1 or 0, so 2 means unset.
     */
    private byte memoizedIsInitialized = 2;

    private SessionInfo() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Cases count from 1, so i = 7 gives i2 = 6, the parser. An i of 0 throws a
        // NullPointerException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 == 1) {
            this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
            return null;
        } else if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        } else {
            if (i2 == 3) {
                return new SessionInfo();
            }
            if (i2 == 4) {
                return new SessionInfoBuilder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            // Any other index, such as 8 or -1, throws UnsupportedOperationException.
            if (i2 != 6) {
                throw new UnsupportedOperationException();
            }
            dp<SessionInfo> responseMessage = PARSER;
            if (responseMessage == null) {
                // Checking PARSER again under the lock ensures that only one bm is created and
                // shared.
                synchronized (SessionInfo.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        PARSER = bmVar;
                        responseMessage = bmVar;
                    }
                }
            }
            return responseMessage;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before builders or the parser can take it.
        SessionInfo sessionInfo = new SessionInfo();
        DEFAULT_INSTANCE = sessionInfo;
        bk.ag_2.put(SessionInfo.class, sessionInfo);
    }
}
