/*
 * Defines a final type linking a LocationEvent, an int, an ImpactEntry and a ClientInfo, with a
 * default instance registered in bk.ag_2 during class loading. Method a returns, by n - 1, a byte,
 * null, a du over four entries, new instances or builders, the default, or one shared bm.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.impact.ClientInfo;
import com.google.maps.impact.ImpactEntry;

public final class SessionRecord extends bk<SessionRecord, SessionRecordBuilder> implements dh {
    private static volatile dp<SessionRecord> parser;

    public static final SessionRecord DEFAULT_INSTANCE;
    public LocationEvent event;
    public int flags;
    public ImpactEntry device;
    public ClientInfo clientInfo;

    static {
        DEFAULT_INSTANCE = new SessionRecord();
        // Runs after DEFAULT_INSTANCE is assigned, so bk.ag_2 receives the built instance, not
        // null.
        bk.ag_2.put(SessionRecord.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so the three object fields start null and flags starts at 0.
     */
    private SessionRecord() {
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        if (n == 0) {
            throw null;
        }
        dp<SessionRecord> parser = null;
        switch (n2) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array;
                return new du((bk) SessionRecord.DEFAULT_INSTANCE, "", array = new Object[] { "", "", "", "" });
            }
            case 3: {
                return new SessionRecord();
            }
            case 4: {
                return new SessionRecordBuilder();
            }
            case 5: {
                return SessionRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                // Once the locked branch has stored a bm, every later call returns it from this
                // unlocked volatile read without synchronizing.
                parser = (dp<SessionRecord>) SessionRecord.parser;
                if (parser == null) {
                    synchronized (SessionRecord.class) {
                        parser = (dp<SessionRecord>) SessionRecord.parser;
                        if (parser == null) {
                            SessionRecord.parser = (dp<SessionRecord>) (parser = (dp<SessionRecord>) new bm((bk) SessionRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
