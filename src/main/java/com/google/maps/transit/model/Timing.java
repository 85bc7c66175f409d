/*
 * Holds a timing's delay, start and end seconds, offset and a Time2 start time in public fields.
 * The a() method maps an operation index to a constant, a fresh Timing or TimingBuilder, the
 * shared DEFAULT_INSTANCE or one lazily made parser. Route holds one in its timing field.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends bk<Timing, TimingBuilder> implements dh {
    public static final Timing DEFAULT_INSTANCE;
    private static volatile dp<Timing> PARSER;
    public int delay;
    public int endSeconds;
    public int offset;
    public int startSeconds;
    /**
     * The constructor leaves this unset, so it is null until assigned; the four ints start at 0.
     */
    public Time2 startTime;

    static {
        Timing timing = new Timing();
        DEFAULT_INSTANCE = timing;
        bk.ag_2.put(Timing.class, timing);
    }

    private Timing() {
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int method = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Timing();
            case 4:
                return new TimingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Timing> parser = PARSER;
                if (parser == null) {
                    // Locking on Timing.class serialises first-time creation, so concurrent first
                    // calls still end with a single parser, which is stored in PARSER and returned
                    // to all of them.
                    synchronized (Timing.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
