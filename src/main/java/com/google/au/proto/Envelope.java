/*
 * Holds a version, flags, a payload object and its int payloadCase, and serves the a(int, Object)
 * override by number. a(1, ...) and a(2, ...) read and set a cached byte, and a(3, ...) returns a
 * du built from DEFAULT_INSTANCE and an array naming ServiceConfig, RouteSegment and
 * LocationReport. a(4, ...) to a(6, ...) give a new Envelope, a new EnvelopeBuilder or the shared
 * default, and a(7, ...) gives a bm kept in PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Envelope extends bk<Envelope, EnvelopeBuilder> implements dh {

    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    private static volatile dp<Envelope> PARSER;
    public int payloadCase;
    public int version;
    public int flags = 0;
    public Object payload;
    /**
     * Starts at 2; a(2, arg) turns it into 1 for a non-null arg and 0 for null, and a(1, ...)
     * reports whatever it holds.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ag_2.put(Envelope.class, DEFAULT_INSTANCE);
    }

    private Envelope() {
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        // 0 throws a NullPointerException, since throw null throws one; any value above 7, or
        // below 0, reaches the UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = Byte.valueOf(arg1 != null ? (byte) 1 : (byte) 0);
                    return null;
                case 2:
                    Object[] info =
                            new Object[]{
                                    "",
                                    "",
                                    "",
                                    "",
                                    ServiceConfig.class,
                                    RouteSegment.class,
                                    LocationReport.class
                            };
                    return new du(DEFAULT_INSTANCE,
                            "",
                            info);
                case 3:
                    return new Envelope();
                case 4:
                    return new EnvelopeBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Envelope> parser = PARSER;
                    if (parser == null) {
                        // The second read under the class lock keeps two racing threads from each
                        // storing a different bm.
                        synchronized (Envelope.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
