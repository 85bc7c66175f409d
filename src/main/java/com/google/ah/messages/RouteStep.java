/*
 * Holds one route step: a type, a GeoPoint start, a destination flag, a list of TripRecord
 * annotations and an instruction string. Requests arrive through a(int, Object) as numbers 1 to 7.
 * Requests 1 and 2 read and write a cached initialization byte, and request 7 returns a parser
 * object created once under the class lock. The field description names TripRecord.class, matching
 * the element type of annotations.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RouteStep extends bk<RouteStep, RouteStepBuilder> implements dh {
    private static volatile dp<RouteStep> PARSER;
    public static final RouteStep DEFAULT_INSTANCE = new RouteStep();
    private byte memoizedIsInitialized;
    public int stepType;
    public GeoPoint startPoint;
    public boolean isDestination;
    public ce<TripRecord> annotations;
    public String instruction;

    private RouteStep() {
        this.memoizedIsInitialized = (byte) 2;
        // The raw (ce) cast lets dt.b fill the ce<TripRecord> field without a compile-time element
        // check.
        this.annotations = (ce<TripRecord>) (ce) dt.b;
        // instruction starts empty rather than null.
        this.instruction = "";
    }

    // Answers the message operation requested by the runtime, selected by ordinal.
    @Override
    protected final Object a(int operation, Object argument) {
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Any non-null argument records 1 and null records 0, replacing the starting 2.
                this.memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", TripRecord.class, "", "", ""});
            case 3:
                return new RouteStep();
            case 4:
                return new RouteStepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteStep> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RouteStep.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm newParser = new bm<>(DEFAULT_INSTANCE);
                        parser = newParser;
                        PARSER = newParser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(RouteStep.class, DEFAULT_INSTANCE);
    }
}
