/*
 * Holds session data as a message type driven by the integer-coded dispatch a: int and long
 * fields, name and start strings, a duration, an error, a finish object, a type, an origin, and a
 * collection of Heartbeat annotations. The schema array built for code 3 names the classes
 * Heartbeat, Request, Response, Error, Duration and Timestamp, and calls AttrGroup.verifier().
 * Those types must therefore be loadable whenever code 3 is requested.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SessionRecord extends bk<SessionRecord, SessionRecordBuilder> implements dh {
    public static final SessionRecord DEFAULT_INSTANCE = new SessionRecord();
    private static volatile dp<SessionRecord> PARSER;
    public int bits;
    public long timestamp;
    public long version;
    public int srid_ = 0;
    public String name_ = "";
    /**
     * Every new record starts with the object held in dt.b, cast unchecked to ce<Heartbeat>,
     * rather than a new object per record.
     */
    public ce<Heartbeat> annotations_ = (ce<Heartbeat>) (ce) dt.b;
    public String start_ = "";
    public long duration_;
    public com.google.ag.h_2 error_;
    public Object finish_;
    public int srtype_;
    public Origin origin_;

    // Dispatches the generated-message operations by index.
    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array is rebuilt on every call, so AttrGroup.verifier() runs each time code
                // 3 is requested.
                Object[] args = {"", "", "", "", Heartbeat.class, "", "", "", Request.class, Response.class, "", "", "", Error.class, Duration.class, Timestamp.class, "", "", AttrGroup.verifier()};
                return new du(DEFAULT_INSTANCE, "", args);
            case 3:
                return new SessionRecord();
            case 4:
                return new SessionRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SessionRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm<SessionRecord> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private SessionRecord() {
    }

    static {
        bk.ag_2.put(SessionRecord.class, DEFAULT_INSTANCE);
    }
}
