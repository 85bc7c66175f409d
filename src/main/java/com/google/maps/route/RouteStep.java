/*
 * Holds three String fields, two int fields, an Envelope, a list of Strings in queue_ and a flags
 * word as one message type; RouteRequest keeps a list of these in step_. Like RouteRequest, and
 * unlike the other message classes here, it caches a byte that a(2, obj) sets and a(1, obj)
 * returns. Its default instance is registered in bk.ag_2 when the class loads, and a(int, Object)
 * also returns new instances, RouteStepBuilder objects and a shared parser.
 */
package com.google.maps.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.proto.records.Envelope;

public final class RouteStep extends bk<RouteStep, RouteStepBuilder> implements dh {
    public static final RouteStep DEFAULT_INSTANCE = new RouteStep();
    private static volatile dp<RouteStep> PARSER;
    public String alias_ = "";
    public int classifier_;
    public String code_ = "";
    public int duration_;
    public Envelope envelope_;
    public int flags;
    public String name_ = "";
    /**
     * Starts as the object dt.b holds, cast through raw ce; unlike RouteRequest's step_, case 2
     * lists no class literal for it, and all eight entries are strings.
     */
    public ce<String> queue_ = (ce<String>) (ce) dt.b;
    // Cached initialization check result, set through a(2, ...); starts at 2.
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(RouteStep.class, DEFAULT_INSTANCE);
    }

    private RouteStep() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // The byte records only whether obj was null, giving 1 for non-null and 0 for
                // null, and it replaces the starting 2 until the next a(2, ...) call.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteStep();
            case 4:
                return new RouteStepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteStep> parser = PARSER;
                // On a first call from several threads, only the one that finds PARSER still null
                // inside the lock builds a bm; the others return that same parser.
                if (parser == null) {
                    synchronized (RouteStep.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
