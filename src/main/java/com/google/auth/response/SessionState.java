/*
 * Data class with twelve public fields: strings, string lists, ints, booleans, a bz value, a
 * ResultItem and a TokenRequest. The constructor gives every String, both lists and the bz field a
 * starting value. error and expiresAt stay null, and the ints and booleans take Java defaults. The
 * a method and static initialiser follow the same pattern as the other data classes here, and
 * SessionStateBuilder reads the default instance they set up.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SessionState extends bk<SessionState, SessionStateBuilder> implements dh {
    public static final SessionState DEFAULT_INSTANCE;
    private static volatile dp<SessionState> PARSER;
    public String tokenType;
    public bz timeRemaining;
    public ce<String> scopes;
    public int code;
    public boolean verified;
    public String accountId;
    public boolean complete;
    public String email;
    public int retryCount;
    public ResultItem error;
    public ce<String> warnings;
    public TokenRequest expiresAt;

    private SessionState() {
        this.tokenType = "";
        // scopes and warnings both start as the same static dt.b object, so on a new instance the
        // two fields refer to one shared object.
        this.scopes = (ce<String>) (ce) dt.b;
        this.accountId = "";
        this.email = "";
        this.timeRemaining = bs.b;
        this.warnings = (ce<String>) (ce) dt.b;
    }

    // Answers the message runtime: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int op, Object arg) {
        // As in the other classes, op 5 reaches case 4 and returns a new SessionStateBuilder.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new SessionState();
            case 4:
                return new SessionStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SessionState> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm bmVar = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                            parser = bmVar;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        new ResultTypeConverter();
        SessionState defaultInstance = new SessionState();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(SessionState.class, defaultInstance);
    }
}
