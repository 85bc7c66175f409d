/*
 * Span has the same shape as Interval: a flags int plus long start and end, with a answering
 * one-based codes 1 to 7 and a static block that registers DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Span extends bk<Span, SpanBuilder> implements dh {
    public static final Span DEFAULT_INSTANCE = new Span();
    private static volatile dp<Span> PARSER;
    public int flags;
    public long start;
    public long end;

    private Span() {
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                // The private constructor is reached only from here and from the DEFAULT_INSTANCE
                // initializer, so each call yields a new all-zero Span.
                return new Span();
            case 4:
                return new SpanBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Span> parser = PARSER;
                if (parser == null) {
                    synchronized (Span.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            // Assigning the volatile field only after bm is fully built means a
                            // thread that skips the lock never sees a half-made value.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
        }
        throw new UnsupportedOperationException();
    }

    static {
        bk.ag_2.put(Span.class, DEFAULT_INSTANCE);
    }
}
